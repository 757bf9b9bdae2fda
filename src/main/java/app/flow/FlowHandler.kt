package app.flow

import app.ble2.BleConnectEvent
import app.ble2.DisconnectedEvent
import com.evmelix.essonio.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Flow collectors by kind. Kind 1 follows the BLE manager's connection state for the main screen:
 * once a headset is connected the reconnect timer stops; when the link drops it runs again (it
 * stops by itself when no headset is stored).
 */
class FlowHandler(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1) {
            val activity = target as MainActivity
            Timber.tag(activity.tag)
            Timber.d("连接状态：%s", value)
            when (value) {
                is BleConnectEvent -> activity.cancelTimer()
                is DisconnectedEvent -> activity.startTimer()
            }
        }
    }
}
