package app.connection

import app.events.HBleConnectedEvent

class ResetSender(private val owner: Connection) {
    /**
     * Throws NullPointerException before sending if the owner's device is null.
     */
    suspend fun send() = owner.channel.send(HBleConnectedEvent(owner.device!!))
}
