package app.ble

import bus.EventChannel
import devices.DeviceAddress
import events.GeneralErrorEvent
import events.GeneralErrorKind
import failure.BleFailure

internal suspend fun EventChannel.emitConnectionFailed(
    device: DeviceAddress,
    error: BleFailure,
) {
    // The failure text is whatever the error's toString returns.
    send(
        GeneralErrorEvent(
            device,
            GeneralErrorKind.CONNECTION_FAILED,
            "$error",
        )
    )
}
