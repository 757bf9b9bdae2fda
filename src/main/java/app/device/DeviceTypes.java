package app.device;

/**
 * Another name under which the code reaches DeviceType's lookup (DeviceType.Companion.fromValue);
 * forwards to it. A value of no family (0, nothing stored) gives HEAD_PHONE_GENERAL, so callers
 * that branch on the family always get one.
 */
public final class DeviceTypes {
    private DeviceTypes() {
    }

    public static DeviceType fromId(int value) {
        DeviceType type = DeviceType.Companion.fromValue(value);
        return type != null ? type : DeviceType.HEAD_PHONE_GENERAL;
    }
}
