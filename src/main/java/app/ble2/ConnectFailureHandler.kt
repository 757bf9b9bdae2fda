package app.ble2

import kotlinx.coroutines.CoroutineScope

/** Reports that handling a successful connection failed with [exception]. */
internal fun connectFailureHandler(adapter: GeneralBleAdapter, exception: Exception): suspend CoroutineScope.() -> Unit = {
	adapter.eventFlow.emit(ErrorEvent(null, ErrorType.UNKNOWN_ERROR, "连接成功处理失败：" + exception.message))
}
