/*
 * Wraps bytes received from the device in a GeneralDataEvent and emits it on a shared flow.
 * DataNotifyContinuation emits its data together with the session's device on the session's
 * channel. emitData throws a NullPointerException when that device is null.
 */
package app.ble

import app.ble.general.GeneralDataEvent
import com.clj.fastble.data.BleDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

internal suspend fun MutableSharedFlow<Any>.emitData(
    device: BleDevice?,
    data: ByteArray,
) {
    emit(
        GeneralDataEvent(
            device!!,
            data
        )
    )
}

/** NotifyCallback's launch of emitData on the session's channel. */
class DataNotifyContinuation(
    private val session: BleSession,
    private val data: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The device is read from the session when invoked, not when this object is built.
     */
    override suspend fun invoke(scope: CoroutineScope) = session.channel.emitData(session.device, data)
}
