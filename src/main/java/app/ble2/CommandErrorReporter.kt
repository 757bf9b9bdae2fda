/*
 * Wraps an adapter and an exception as a suspend block that, when run, emits one
 * COMMAND_SEND_ERROR event carrying the exception's message on the adapter's event flow.
 */
package app.ble2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CommandErrorReporter (val adapter: BleAdapterImpl, val error: Exception) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, so this builds the same object as the primary
     * constructor.
     */
    constructor(adapter: BleAdapterImpl, error: Exception, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(adapter, error)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()


    suspend fun invokeSuspend() {
        // 上报命令发送错误事件
        adapter.eventFlow.emit(ErrorEvent(
            null,
            ErrorType.COMMAND_SEND_ERROR,
            error.message
        ))
    }
}
