/*
 * Builds a coroutine block emitting ST_CONNECTED on the adapter's eventFlow.
 */
package app.ble2

import kotlinx.coroutines.CoroutineScope

internal fun connectedNotifier(adapter: GeneralBleAdapter): suspend CoroutineScope.() -> Unit = {
	adapter.eventFlow.emit(ST_CONNECTED)
}
