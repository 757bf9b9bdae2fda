/*
 * Forwards every value collected from the adapter connection's channel to a MultiHandler built
 * with 18 and the adapter, in arrival order.
 */
package app.ble2

import app.ble.adapter.MultiHandler

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConnectionStateHandler(val adapter: BleAdapterImpl) : suspend (CoroutineScope) -> Unit {
    constructor(adapter: BleAdapterImpl, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(adapter)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()


    suspend fun invokeSuspend() {
        // 持续收集状态流，不会正常返回
        adapter.connection.channel
            .collect {
                // A new MultiHandler is created for each value, so no handler instance is reused
                // between values.
                MultiHandler(18, adapter).emit(it)
            }
    }
}
