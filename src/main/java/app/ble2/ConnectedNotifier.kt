package app.ble2

import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a coroutine because emit is a suspending call.
 */
internal fun connectedNotifier(manager: GeneralBleAdapter): suspend CoroutineScope.() -> Unit = {
	manager.stateFlow.emit(ST_CONNECTED)
}
