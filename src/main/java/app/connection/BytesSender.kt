package app.connection

import app.events.HBleDataEvent

class BytesSender(private val owner: Connection, private val payload: ByteArray) {
    /**
     * Throws NullPointerException before sending if the owner's device is null.
     */
    suspend fun send() = owner.channel.send(HBleDataEvent(owner.device!!, payload))
}
