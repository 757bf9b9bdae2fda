/*
 * A value type for one row of the device list that pairs a scanned device address with its
 * DeviceType. Two models are equal when their addresses are equal, compared null-safely, and their
 * types are the same constant.
 */
package app.equalizer;

import app.ble.DeviceAddress;
import app.device.DeviceType;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectDeviceModel {

    public final DeviceAddress bleDevice;
    public final DeviceType deviceType;

    public ConnectDeviceModel(DeviceAddress bleScan, DeviceType deviceType) {
        this.bleDevice = bleScan;
        this.deviceType = deviceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectDeviceModel)) {
            return false;
        }
        ConnectDeviceModel connectDeviceModel = (ConnectDeviceModel) obj;
        if (!Intrinsics.areEqual(this.bleDevice, connectDeviceModel.bleDevice)) {
            return false;
        }
        return this.deviceType == connectDeviceModel.deviceType;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as 31 × address hash + type hash, the same fields that equals
        // compares.
        return this.deviceType.hashCode() + (this.bleDevice.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ConnectDeviceModel(bleDevice=" + this.bleDevice + ", deviceType=" + this.deviceType + ")";
    }
}
