package app.connection

import app.device.DeviceAddress
import app.events.HBleNameEvent

class ConnectFailedDetailNotifier(private val owner: Connection, private val detail: DeviceAddress?) {
    /**
     * With no address, the event carries the text "null" instead of failing.
     */
    suspend fun send() = owner.channel.send(HBleNameEvent(detail?.name().toString()))
}
