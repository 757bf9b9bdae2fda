/*
 * Runs as a suspend block that emits the single ReadyEvent object on the adapter's event flow each
 * time it is invoked.
 */
package app.ble2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ReadyNotifier (val adapter: BleAdapterImpl) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored and only the adapter is kept.
     */
    constructor(adapter: BleAdapterImpl, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(adapter)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    
    suspend fun invokeSuspend() {
        // 通知设备已就绪
        adapter.eventFlow.emit(ReadyEvent)
    }
}
