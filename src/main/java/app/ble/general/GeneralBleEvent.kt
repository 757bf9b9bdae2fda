package app.ble.general

import com.clj.fastble.data.BleDevice

/** What the General link reports into BleSession.channel, before MultiHandler turns it into app events. */
sealed class GeneralBleEvent

data class GeneralConnectedEvent(val device: BleDevice) : GeneralBleEvent()

class GeneralDataEvent(val device: BleDevice, val data: ByteArray) : GeneralBleEvent()

data class GeneralErrorEvent(val device: BleDevice?, val kind: GeneralErrorKind, val message: String) : GeneralBleEvent()

data class GeneralDisconnectedEvent(val mac: String) : GeneralBleEvent()

/** Order matters: MultiHandler maps the ordinal to an ErrorType. */
enum class GeneralErrorKind {
    UNKNOWN,
    CONNECTION_FAILED,
    NOTIFY_FAILED,
    WRITE_FAILED,
    MTU_FAILED,
    PARSE_FAILED,
}
