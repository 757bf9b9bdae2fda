package app.ble2

/**
 * The first argument is always null here, so listeners get only the code and message.
 */
class CommandErrorReporter (val adapter: BleAdapterImpl, val error: Exception) {

    suspend fun invokeSuspend() {
        // 上报命令发送错误事件
        adapter.BleAdapterImpl_commandQueue.emit(ErrorEvent(
            null,
            code = ErrorType.COMMAND_SEND_ERROR,
            diagnostic = error.message
        ))
    }
}
