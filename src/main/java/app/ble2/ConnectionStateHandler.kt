package app.ble2

class ConnectionStateHandler(val adapter: BleAdapterImpl) {

    suspend fun invokeSuspend() {
        // 持续收集状态流，不会正常返回
        adapter.BleAdapterImpl_manager.client.states
            .collect {
                // Each state is handed on one at a time, in arrival order.
                adapter.balancePullTask.handle(it)
            }
    }
}
