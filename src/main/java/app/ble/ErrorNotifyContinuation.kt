package app.ble

import bus.EventChannel
import devices.DeviceAddress
import events.GeneralNameEvent

internal suspend fun EventChannel.emitDeviceName(device: DeviceAddress?) {
    // A null device or a null name is sent as the text "null".
    send(GeneralNameEvent(device?.getName().toString()))
}
