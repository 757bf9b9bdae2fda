package app.ble2

import app.command.CommandType
import app.protocol.EmojiInitConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Sends the disconnect command, waits one second and then disconnects the BLE manager. */
internal fun disconnectAfterDelay(manager: GeneralBleAdapter): suspend CoroutineScope.() -> Unit = {
	manager.sendCommand(EmojiInitConfig.encode(EmojiInitConfig.buildFrame(CommandType.DISCONNECT, byteArrayOf(0))))
	delay(1000L)
	manager.bleService.bleManager.disconnect()
}
