package lookup;

import app.device.DeviceType;

/** Another name under which the code reaches DeviceType.fromValue; forwards to it. */
public final class DeviceTypeLookup {
    private DeviceTypeLookup() {
    }

    public static DeviceType fromValue(int value) {
        return DeviceType.Companion.fromValue(value);
    }
}
