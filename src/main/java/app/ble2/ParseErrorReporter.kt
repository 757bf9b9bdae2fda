package app.ble2

/**
 * Only the exception message is forwarded, and that message may be null.
 */
class ParseErrorReporter(val adapter: BleAdapterImpl, val error: Exception) {

    suspend fun invokeSuspend() {
        // 发出数据解析错误
        adapter.BleAdapterImpl_commandQueue.emit(ErrorEvent(
            null,
            code = ErrorType.DATA_PARSE_ERROR,
            diagnostic = error.message
        ))
    }
}
