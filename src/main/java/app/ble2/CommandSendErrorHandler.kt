package app.ble2

import kotlinx.coroutines.CoroutineScope

/**
 * The cause's message, possibly null, becomes the error text.
 */
internal fun commandSendErrorHandler(manager: GeneralBleAdapter, cause: Exception): suspend CoroutineScope.() -> Unit = {
	manager.stateFlow.emit(ErrorEvent(null, ErrorType.COMMAND_SEND_ERROR, cause.message))
}
