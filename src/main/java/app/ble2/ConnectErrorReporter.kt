package app.ble2

// 连接成功处理失败
class ConnectErrorReporter(
    private val adapter: BleAdapterImpl,
    private val error: Exception
) {
    /**
     * Only the message text of error is carried; cause is left null.
     */
    suspend fun report() {
        adapter.stateFlow.emit(
            ErrorEvent(
                cause = null,
                type = ErrorType.UNKNOWN_ERROR,
                message = "连接成功处理失败：${error.message}"
            )
        )
    }
}
