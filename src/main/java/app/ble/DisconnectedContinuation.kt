package app.ble

import app.ble.general.GeneralDisconnectedEvent
import com.clj.fastble.data.BleDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

internal suspend fun MutableSharedFlow<Any>.emitDisconnected(device: BleDevice?) {
    // A null device or a null MAC is sent as the text "null".
    emit(GeneralDisconnectedEvent(device?.getMac().toString()))
}

/** ConnectionCallback's launch of emitDisconnected on the session's channel when the link drops. */
class DisconnectedContinuation(
    private val session: BleSession,
    private val device: BleDevice?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.channel.emitDisconnected(device)
}
