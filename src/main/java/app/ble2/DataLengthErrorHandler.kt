/*
 * Builds a coroutine block emitting a DATA_PARSE_ERROR ErrorEvent with a fixed message.
 */
package app.ble2

import kotlinx.coroutines.CoroutineScope

internal fun dataLengthErrorHandler(adapter: GeneralBleAdapter): suspend CoroutineScope.() -> Unit = {
	adapter.eventFlow.emit(ErrorEvent(null, ErrorType.DATA_PARSE_ERROR, "数据长度异常"))
}
