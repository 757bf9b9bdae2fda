package app.ble2

/**
 * Signals readiness only and carries no data from the device.
 */
class ReadyNotifier (val adapter: BleAdapterImpl) {
    
    suspend fun invokeSuspend() {
        // 通知设备已就绪
        adapter.BleAdapterImpl_commandQueue.emit(ReadyEvent)
    }
}
