package app.ble2

import kotlinx.coroutines.CoroutineScope

/** Collects the BLE service's connection state for the whole lifetime of the scope. */
internal fun errorSender(adapter: GeneralBleAdapter): suspend CoroutineScope.() -> Unit = {
	adapter.bleService.buffer.collect { adapter.handleConnectionState(it) }
}
