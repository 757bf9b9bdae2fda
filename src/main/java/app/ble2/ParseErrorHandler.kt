/*
 * Builds a coroutine block emitting a DATA_PARSE_ERROR ErrorEvent carrying the handler exception's
 * message.
 */
package app.ble2

import kotlinx.coroutines.CoroutineScope

internal fun parseErrorHandler(adapter: GeneralBleAdapter, handlerException: Exception): suspend CoroutineScope.() -> Unit = {
	adapter.eventFlow.emit(ErrorEvent(null, ErrorType.DATA_PARSE_ERROR, handlerException.message))
}
