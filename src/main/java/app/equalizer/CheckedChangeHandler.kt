/*
 * Routes a checked-state change by kind, casting target to the type each job needs: 0 sends a
 * command from a DeviceFragment switch through the BLE manager's current adapter, 1 turns file
 * logging on or off for LogSettingsActivity, and any other kind passes the event to a Chip's
 * internal listener. A target of the wrong type fails at the cast.
 */
package app.equalizer

import android.content.Context
import android.widget.CompoundButton
import app.ble2.GeneralBleAdapter
import app.ble2.BleAdapterImpl
import com.google.android.material.chip.Chip
import com.evmelix.essonio.MyApp
import com.evmelix.essonio.ui.me.LogSettingsActivity
import app.protocol.CommandType
import com.kongzue.dialogx.dialogs.PopTip
import app.logging.FileLoggingTree
import app.codec.ProtocolEncoder
import kotlinx.coroutines.launch
import logging.Logger
import timber.log.Timber
import app.ble3.BleManager
import app.protocol.HPacketBuilder
import java.util.Collections

class CheckedChangeHandler(private val kind: Int, private val target: Any) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val f = target as DeviceFragment
                Timber.tag(f.logTag)
                Timber.d("$isChecked")
                val manager = BleManager.instance
                val state = "$isChecked"
                Timber.tag("")
                Timber.d(state)
                // The adapter's class picks the wire format; any other adapter, null included,
                // takes the unsupported-protocol path.
                val adapter = manager.adapter
                if (adapter is BleAdapterImpl) {
                    try {
                        // The packet is command 11 with an empty payload; isChecked reaches only
                        // the log on this path.
                        val cmd = HPacketBuilder.build(11.toByte(), byteArrayOf())
                        adapter.sendCommand(cmd)
                        Timber.tag("")
                        Timber.d("$isChecked")
                    } catch (e: Exception) {
                        val msg = "$e"
                        Timber.tag("")
                        Timber.e(msg)
                        // Failures are logged, then reported from the adapter's own scope rather
                        // than thrown from the listener.
                        adapter.scope.launch {
                            adapter.reportError(e)
                        }
                    }
                } else if (adapter is GeneralBleAdapter) {
                    adapter.gameModeEnabled = isChecked
                    val frame = ProtocolEncoder.encode(CommandType.GAME_MODE, byteArrayOf())
                    val bytes = ProtocolEncoder.toByteArray(frame)
                    adapter.sendCommand(bytes)
                } else {
                    Timber.tag("")
                    Timber.w("AppBleManager 当前协议不支持游戏模式设置")
                    manager.onUnsupportedProtocol()
                }
            }
            1 -> {
                val activity = target as LogSettingsActivity
                val context: Context = activity
                // The preference is written first, with apply, so the choice is stored even if
                // planting or removal below throws.
                val prefs = context.getSharedPreferences("log_settings", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putBoolean("file_logging_enabled", isChecked)
                editor.apply()
                val shouldStart = isChecked
                if (shouldStart) {
                    // Created once and kept in MyApp, so toggling off and on replants the same
                    // tree.
                    if (MyApp.fileTree == null) {
                        MyApp.fileTree = FileLoggingTree(context)
                    }
                    val trees = Logger.trees
                    // Copying under the lock gives a snapshot that other threads cannot change
                    // during the check.
                    val planted = synchronized(trees) {
                        Collections.unmodifiableList(trees.toList())
                    }
                    // Plant the file tree only if it is not planted yet
                    if (planted.none { it === MyApp.fileTree }) {
                        Timber.plant(MyApp.fileTree!!)
                    }
                } else {
                    val tree = MyApp.fileTree
                    if (tree != null) {
                        val trees = Logger.trees
                        synchronized(trees) {
                            // require throws IllegalArgumentException when MyApp.fileTree exists
                            // but is not in Logger.trees, so switching off an unplanted tree fails
                            // here.
                            require(trees.remove(tree)) { "Cannot uproot tree which is not planted: $tree" }
                            // Rebuilt inside the same lock so the array matches the list.
                            Logger.treeArray = trees.toTypedArray()
                        }
                    }
                }
                if (shouldStart) {
                    PopTip.show("日志记录已开启").iconSuccess()
                    Timber.d("用户开启了文件日志记录")
                } else {
                    PopTip.show("日志记录已关闭")
                    Timber.d("用户关闭了文件日志记录")
                }
                activity.updateUI()
            }
            else -> {
                val chip = target as Chip
                // A Chip with no internal listener drops the event.
                val listener = chip.internalCheckedChangeListener
                listener?.onCheckedChanged(button, isChecked)
            }
        }
    }
}
