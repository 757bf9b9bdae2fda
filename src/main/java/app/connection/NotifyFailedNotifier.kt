package app.connection

import app.ble.hble.HBleErrorEvent
import app.ble.hble.HBleErrorType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class NotifyFailedNotifier(private val owner: Connection, private val error: Any?) : suspend (CoroutineScope) -> Unit {
    constructor(owner: Connection, error: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, error)

    override suspend fun invoke(scope: CoroutineScope) = send()

    /**
     * A null error is still sent, as the text "null", since Any?.toString() never throws.
     */
    suspend fun send() = owner.channel.emit(
        HBleErrorEvent(HBleErrorType.NOTIFY_FAILED, error.toString())
    )
}
