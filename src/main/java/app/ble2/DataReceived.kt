/*
 * A BleEvent pairing bytes received from a BLE device with that device's type.
 */
package app.ble2

import com.clj.fastble.data.BleDevice
import app.device.DeviceType

data class DataReceived(
    val device: BleDevice,
    val data: ByteArray,
    val deviceType: DeviceType
) : BleEvent() {
    // The payload is compared and hashed by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DataReceived
        if (device != other.device) return false
        if (!data.contentEquals(other.data)) return false
        // deviceType is compared by reference identity, unlike the other fields.
        return deviceType === other.deviceType
    }

    override fun hashCode(): Int {
        var result = device.hashCode()
        // contentHashCode matches contentEquals, so equal payloads in distinct arrays hash alike.
        result = 31 * result + data.contentHashCode()
        result = 31 * result + deviceType.hashCode()
        return result
    }
}
