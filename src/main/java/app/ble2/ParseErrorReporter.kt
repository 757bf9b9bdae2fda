/*
 * Wraps an adapter and an exception as a suspend block that emits one DATA_PARSE_ERROR event
 * carrying the exception's message when run.
 */
package app.ble2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ParseErrorReporter(val adapter: BleAdapterImpl, val error: Exception) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, so this yields the same object as the primary
     * constructor.
     */
    constructor(adapter: BleAdapterImpl, error: Exception, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(adapter, error)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()


    suspend fun invokeSuspend() {
        // 发出数据解析错误
        adapter.eventFlow.emit(ErrorEvent(
            null,
            ErrorType.DATA_PARSE_ERROR,
            error.message
        ))
    }
}
