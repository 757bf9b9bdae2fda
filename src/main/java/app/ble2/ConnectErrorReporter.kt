/*
 * Emits an UNKNOWN_ERROR ErrorEvent on the adapter's eventFlow, with a null first argument and the
 * exception message appended; invoking it as a suspend function ignores the given scope and just
 * calls report().
 */
package app.ble2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// 连接成功处理失败
class ConnectErrorReporter(
    private val adapter: BleAdapterImpl,
    private val error: Exception
) : suspend (CoroutineScope) -> Unit {
    constructor(adapter: BleAdapterImpl, error: Exception, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(adapter, error)

    override suspend fun invoke(scope: CoroutineScope) = report()

    suspend fun report() {
        adapter.eventFlow.emit(
            ErrorEvent(
                null,
                ErrorType.UNKNOWN_ERROR,
                "连接成功处理失败：${error.message}"
            )
        )
    }
}
