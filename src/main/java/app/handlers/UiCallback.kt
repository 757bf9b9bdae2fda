/*
 * Acts as a two-argument callback whose behaviour is chosen by mode, with target holding the
 * object each branch works on. Mode 0 navigates to /app/MainActivity and finishes the
 * WelcomeActivity. Mode 1 marks the tapped EqualizerModel as selected and sends its position to
 * the current BLE adapter. Any other mode registers a ListBindingDispatcher for File items on
 * h1.e_2 and sets a BindingCallback bound to a LogSettingsActivity. Each branch casts p1, p2 and
 * target to fixed types, so a caller passing other types gets a ClassCastException.
 */
package app.handlers

import androidx.recyclerview.widget.RecyclerView
import app.equalizer.EqualizerModel
import app.logs.ui.BindingCallback
import app.protocol.HPacketBuilder
import app.ble2.CommandErrorReporter
import app.ble3.BleManager
import app.ble2.BleAdapterImpl as HBleAdapter
import com.evmelix.essonio.ui.WelcomeActivity
import com.therouter.router.Navigator
import com.evmelix.essonio.ui.headset.EqualizerActivity2
import com.evmelix.essonio.ui.me.LogSettingsActivity
import java.io.File
import java.lang.reflect.Modifier
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * mode selects the branch in invoke; every value other than 0 and 1 takes the last branch.
 */
class UiCallback(val mode: Int, val target: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                // The arguments are only cast, never used, but the casts still throw if the caller
                // passes other types.
                p1 as app.ticker.TimeoutResource
                p2 as Long
                val activity = target as WelcomeActivity
                // Navigation is requested before the WelcomeActivity finishes.
                Navigator("/app/MainActivity").navigation()
                activity.finish()
            }

            1 -> {
                val holder = p1 as h1.c_2
                p2 as Int
                val adapter = target as h1.e_2
                @Suppress("UNCHECKED_CAST")
                val models = adapter.q as List<EqualizerModel>
                // Example: with three models and holder.v() returning 1, only the second model
                // ends up selected.
                val position = holder.v()
                @Suppress("UNCHECKED_CAST")
                (models as MutableList<EqualizerModel>).forEachIndexed { index, item ->
                    item.selected = index == position
                }
                adapter.d()
                val manager = BleManager.instance
                val newMode = holder.v()
                val bleAdapter = manager.adapter
                if (bleAdapter is HBleAdapter) {
                    // The position is narrowed to a byte, so positions above 127 wrap to negative
                    // values.
                    val value = newMode.toByte()
                    try {
                        // The position goes out as a one-byte payload under packet code 2.
                        bleAdapter.sendCommand(HPacketBuilder.build(2.toByte(), byteArrayOf(value)))
                        val message = "HBleAdapter \u8bbe\u7f6eEQ\u6a21\u5f0f\uff1a" + newMode
                        val logger = Timber.Forest
                        // Timber's tag applies to the next log call on the same thread, so it is
                        // set right before each message.
                        logger.tag("BleLib")
                        logger.d(message)
                    } catch (e: Exception) {
                        val message = "HBleAdapter \u8bbe\u7f6eEQ\u6a21\u5f0f\u5931\u8d25\uff1a" + e
                        val logger = Timber.Forest
                        logger.tag("BleLib")
                        logger.e(message)
                        // The error report runs as a coroutine in the adapter's own scope, so
                        // invoke returns without waiting for it.
                        bleAdapter.scope.launch { CommandErrorReporter(bleAdapter, e).invokeSuspend() }
                    }
                } else {
                    val logger = Timber.Forest
                    logger.tag("BleLib")
                    logger.w("AppBleManager \u5f53\u524d\u534f\u8bae\u4e0d\u652f\u6301EQ\u8bbe\u7f6e")
                    // Other adapter types get no command and the manager is told the protocol is
                    // unsupported; the selection change above is kept.
                    manager.onUnsupportedProtocol()
                }
            }

            else -> {
                val adapter = p1 as h1.e_2
                p2 as RecyclerView
                val itemType = ListBindingDispatcher(5)
                // Register the item type for File rows; interface types go to a separate pool
                if (Modifier.isInterface(File::class.java.modifiers)) {
                    adapter.i[File::class] = itemType
                } else {
                    adapter.h[File::class] = itemType
                }
                // adapter.f receives a mode-0 BindingCallback bound to the LogSettingsActivity
                // passed as target.
                adapter.f = BindingCallback(0, target as LogSettingsActivity)
            }
        }
    }
}
