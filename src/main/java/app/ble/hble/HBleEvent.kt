package app.ble.hble

import com.clj.fastble.data.BleDevice

/** What the HBle link reports into Connection.channel, before MultiHandler turns it into app events. */
sealed class HBleEvent

data class HBleConnectedEvent(val device: BleDevice) : HBleEvent()

class HBleDataEvent(val device: BleDevice, val data: ByteArray) : HBleEvent()

data class HBleErrorEvent(val type: HBleErrorType, val message: String) : HBleEvent()

data class HBleDisconnectedEvent(val mac: String) : HBleEvent()

enum class HBleErrorType {
    CONNECTION_FAILED,
    NOTIFY_FAILED,
}
