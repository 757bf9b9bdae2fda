package app.handlers

import app.ble2.BleAdapterImpl
import app.ble2.CommandErrorReporter
import app.ble3.BleManager

// Other names under which UiCallback reaches the HBle adapter (BleAdapterImpl) and the BLE
// manager; each forwards to the member it names.

/** BleAdapterImpl.sendCommand. */
internal fun BleAdapterImpl.sendPacket(data: ByteArray) = sendCommand(data)

/** Reports a failed send on the adapter's event flow, as sendCommand does for its own failures. */
internal suspend fun BleAdapterImpl.onCommandError(e: Exception) = CommandErrorReporter(this, e).invokeSuspend()

/** BleManager.onUnsupportedProtocol. */
internal fun BleManager.notifyUnsupported() = onUnsupportedProtocol()
