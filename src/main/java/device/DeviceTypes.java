// Another name under which the code reaches app.device.DeviceType's lookup by stored value
// (DeviceType.fromValue); forwards to it.
package device;

import app.device.DeviceType;

public final class DeviceTypes {
    private DeviceTypes() {}

    /** The type stored as value under "device_type", or null for none (0) or an unknown value. */
    public static DeviceType fromValue(int value) {
        return DeviceType.Companion.fromValue(value);
    }
}
