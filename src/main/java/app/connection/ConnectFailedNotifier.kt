package app.connection

import app.events.HBleErrorEvent
import app.events.HBleErrorType

class ConnectFailedNotifier(private val owner: Connection, private val label: Any?) {
    /**
     * A null label is still sent, as the text "null", since Any?.toString() never throws.
     */
    suspend fun send() = owner.channel.send(
        HBleErrorEvent(HBleErrorType.CONNECTION_FAILED, label.toString())
    )
}
