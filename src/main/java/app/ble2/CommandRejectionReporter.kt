/*
 * Emits one COMMAND_SEND_ERROR event with the exception's message whenever invokeSuspend is
 * called.
 */
package app.ble2

class CommandRejectionReporter(val adapter: BleAdapterImpl, val error: Exception) {

    suspend fun invokeSuspend() {
        // 上报命令发送失败事件
        adapter.eventFlow.emit(ErrorEvent(
            null,
            ErrorType.COMMAND_SEND_ERROR,
            error.message,
        ))
    }
}
