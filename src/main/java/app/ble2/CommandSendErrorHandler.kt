/*
 * Builds a coroutine block emitting a COMMAND_SEND_ERROR ErrorEvent with the cause's message.
 */
package app.ble2

import kotlinx.coroutines.CoroutineScope

internal fun commandSendErrorHandler(adapter: GeneralBleAdapter, cause: Exception): suspend CoroutineScope.() -> Unit = {
	adapter.eventFlow.emit(ErrorEvent(null, ErrorType.COMMAND_SEND_ERROR, cause.message))
}
