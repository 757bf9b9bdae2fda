package app.ble

import app.ble.general.GeneralConnectedEvent
import app.ble.general.GeneralErrorEvent
import app.ble.general.GeneralErrorKind
import app.codec.ProtocolEncoder
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The General link's coroutine steps that ConnectionCallback and NotifyCallback launch. */

class ConnectedContinuation(
    private val session: BleSession,
    private val device: BleDevice,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.channel.emit(GeneralConnectedEvent(device))
}

/** A notification goes to the command queue, which may release the next command. */
class WriteBytesContinuation(
    private val queue: CommandQueue,
    private val data: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = queue.handleResponse(data)
}

class NotifyFailedContinuation(
    private val session: BleSession,
    private val device: BleDevice?,
    private val error: BleException,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        session.channel.emit(GeneralErrorEvent(device, GeneralErrorKind.NOTIFY_FAILED, "$error"))
}

/** Asks for an MTU that holds the longest reply in one notification. */
class RequestMtuContinuation(
    private val session: BleSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        session.bleManager.setMtu(session.device, ProtocolEncoder.MTU, MtuRequestCallback(0, session))
}
