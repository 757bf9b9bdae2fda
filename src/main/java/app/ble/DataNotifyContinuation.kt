package app.ble

import bus.EventChannel
import devices.DeviceAddress
import events.GeneralDataEvent

internal suspend fun EventChannel.emitData(
    device: DeviceAddress?,
    data: ByteArray,
) {
    send(
        GeneralDataEvent(
            device!!,
            data
        )
    )
}
