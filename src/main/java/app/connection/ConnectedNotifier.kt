/*
 * When launched as a coroutine block, emits HBleConnectedEvent for Connection.device into
 * Connection.channel.
 */
package app.connection

import app.ble.hble.HBleConnectedEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConnectedNotifier(private val owner: Connection) : suspend (CoroutineScope) -> Unit {
    /**
     * Matches the (owner, null) call shape used when launching; the completion is ignored.
     */
    constructor(owner: Connection, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = send()

    /**
     * Throws NullPointerException before sending if the owner's device is null.
     */
    suspend fun send() = owner.channel.emit(HBleConnectedEvent(owner.device!!))
}
