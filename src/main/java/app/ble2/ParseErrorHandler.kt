package app.ble2

import kotlinx.coroutines.CoroutineScope

/**
 * The error text is null when the exception has no message.
 */
internal fun parseErrorHandler(manager: GeneralBleAdapter, handlerException: Exception): suspend CoroutineScope.() -> Unit = {
	manager.stateFlow.emit(ErrorEvent(null, ErrorType.DATA_PARSE_ERROR, handlerException.message))
}
