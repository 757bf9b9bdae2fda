package app.ble2

import app.codec.ProtocolEncoder
import app.protocol.CommandType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Sends the disconnect command, waits one second and then disconnects the BLE manager. */
internal fun disconnectAfterDelay(adapter: GeneralBleAdapter): suspend CoroutineScope.() -> Unit = {
	adapter.sendCommand(ProtocolEncoder.toByteArray(ProtocolEncoder.encode(CommandType.DISCONNECT, byteArrayOf(0))))
	delay(1000L)
	adapter.bleService.bleManager.disconnect(adapter.bleService.device)
}
