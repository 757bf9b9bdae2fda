/*
 * Wraps one byte payload as a suspend block that, when run, emits a data event for the owner's
 * device on the owner's channel.
 */
package app.connection

import app.ble.hble.HBleDataEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BytesSender(private val owner: Connection, private val payload: ByteArray) : suspend (CoroutineScope) -> Unit {
    constructor(owner: Connection, payload: ByteArray, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, payload)

    override suspend fun invoke(scope: CoroutineScope) = send()

    /**
     * Throws NullPointerException if the owner has no device when this runs.
     */
    suspend fun send() = owner.channel.emit(HBleDataEvent(owner.device!!, payload))
}
