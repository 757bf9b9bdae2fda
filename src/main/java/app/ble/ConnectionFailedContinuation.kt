/*
 * Turns a failed BLE connection into a GeneralErrorEvent of kind CONNECTION_FAILED, with the
 * exception's string as the message, and emits it on a shared flow. ConnectionFailedContinuation
 * keeps the session, device and error. When invoked, it emits that event on the session's channel
 * and ignores the scope. The completion argument is not stored.
 */
package app.ble

import app.ble.general.GeneralErrorEvent
import app.ble.general.GeneralErrorKind
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

internal suspend fun MutableSharedFlow<Any>.emitConnectionFailed(
    device: BleDevice,
    error: BleException,
) {
    emit(
        GeneralErrorEvent(
            device,
            GeneralErrorKind.CONNECTION_FAILED,
            "$error",
        )
    )
}

/** ConnectionCallback's launch of emitConnectionFailed on the session's channel. */
class ConnectionFailedContinuation(
    private val session: BleSession,
    private val device: BleDevice,
    private val error: BleException,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * emit may suspend when the flow's buffer is full and it has subscribers.
     */
    override suspend fun invoke(scope: CoroutineScope) = session.channel.emitConnectionFailed(device, error)
}
