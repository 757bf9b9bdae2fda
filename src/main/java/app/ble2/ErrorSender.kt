package app.ble2

import kotlinx.coroutines.CoroutineScope

/** Collects the BLE service's connection state for the whole lifetime of the scope. */
internal fun errorSender(manager: GeneralBleAdapter): suspend CoroutineScope.() -> Unit = {
	manager.bleService.buffer.collect { manager.handleConnectionState(it) }
}
