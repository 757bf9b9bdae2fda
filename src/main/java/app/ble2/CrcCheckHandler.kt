package app.ble2

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/** Processes [payload]; an empty payload is reported as a failed CRC check. */
internal fun crcCheckHandler(adapter: GeneralBleAdapter, payload: ByteArray): suspend CoroutineScope.() -> Unit = {
	if (payload.isEmpty()) {
		// Timber.tag applies only to the next log call on this thread.
		Timber.tag("GeneralBle")
		Timber.e("GeneralBleAdapter CRC校验失败")
		adapter.eventFlow.emit(ErrorEvent(null, ErrorType.DATA_PARSE_ERROR, "CRC校验失败"))
	} else {
		adapter.onDataReceived(payload)
	}
}
