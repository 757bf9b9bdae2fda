package app.ble2

import app.device.DeviceType
import com.clj.fastble.data.BleDevice

/** Base of what the adapters publish on their state flow. */
abstract class BleEvent

data class BleConnectEvent(val device: BleDevice, val deviceType: DeviceType) : BleEvent()

object InitialState : BleEvent()

object ScanStarted : BleEvent()

object ScanStopped : BleEvent()

object ReadyEvent : BleEvent()

/** The General link is up (emitted by the CRC-checking variant's ConnectedNotifier). */
object ST_CONNECTED : BleEvent()
