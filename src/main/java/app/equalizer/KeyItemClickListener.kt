/*
 * Sends one key mapping to the headset when its list item is confirmed, encoding it for whichever
 * adapter the BLE manager holds, then updates the manager's key config, may ask for a fresh device
 * status, and closes the popup.
 */
package app.equalizer

import android.view.View
import app.ble2.GeneralBleAdapter
import app.ble2.BleAdapterImpl
import com.evmelix.essonio.ui.headset.KeySettingsActivity
import app.protocol.CommandType
import dialog.PopupCallback
import app.codec.ProtocolEncoder
import kotlinx.coroutines.launch
import timber.log.Timber
import app.ble3.BleManager
import app.model.KeyMapping
import app.protocol.HPacketBuilder

class KeyItemClickListener(
    private val binder: KeyFunctionItemBinder,
    private val item: KeyMapping,
    private val activity: KeySettingsActivity,
    private val position: Int,
    private val callback: PopupCallback?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val keyPressTypeArray = activity.clickTitles
        val keyIndex = item.clickType
        // clickType is 1-based here: clickType 2 reads clickTitles[1], and 0 throws an index
        // exception.
        val keyName = keyPressTypeArray[keyIndex - 1] as String
        val pressTypeName = activity.functionNames.getOrNull(item.functionCode) ?: ""
        val trigger = item.hand
        val triggerName = if (trigger == 0) "" else ""
        Timber.tag(activity.tag)
        Timber.d("用户确认按键设置 - $triggerName $keyName -> $pressTypeName")
        Timber.tag(activity.tag)
        Timber.d("$item")

        val manager = BleManager.instance
        val adapter = manager.adapter
        if (adapter is BleAdapterImpl) {
            // The payload takes hand, clickType and functionCode from the copy, which differs from
            // item only in key, so hand 1, clickType 2, function 5 sends [1, 2, 5] as command 15.
            val updated = item.copy(key = trigger + 1)
            try {
                val cmd = HPacketBuilder.build(
                    15.toByte(),
                    byteArrayOf(updated.hand.toByte(), updated.clickType.toByte(), updated.functionCode.toByte())
                )
                adapter.sendCommand(cmd)
                Timber.tag("")
                Timber.d("$updated")
            } catch (e: Exception) {
                val msg = "$e"
                Timber.tag("")
                Timber.e(msg)
                adapter.scope.launch {
                    adapter.reportError(e)
                }
            }
            // The manager stores the original item even when building or sending failed above.
            manager.updateKeyConfig(item)
        } else if (adapter is GeneralBleAdapter) {
            val action = item.functionCode
            val frame = ProtocolEncoder.encode(
                CommandType.KEY_SETTING,
                byteArrayOf(trigger.toByte(), (keyIndex - 1).toByte(), action.toByte())
            )
            val bytes = ProtocolEncoder.toByteArray(frame)
            adapter.sendCommand(bytes)
            manager.updateKeyConfig(item)
        } else {
            Timber.tag("")
            Timber.w("AppBleManager 当前协议不支持按键功能设置")
            manager.onUnsupportedProtocol()
        }
        // Any position other than 1 re-requests device status; a null adapter skips it.
        if (position != 1) {
            Timber.tag(activity.tag)
            Timber.d("")
            val control = BleManager.instance.adapter
            control?.refresh()
        }
        // The popup is closed on every path, including the unsupported one.
        callback?.dismiss()
    }
}

/** Asks the headset for its state again: the adapter's requestDeviceStatus under the name the code calls. */
private fun app.ble2.BleAdapter.refresh() = requestDeviceStatus()

