package advertising;

import java.util.List;
import java.util.UUID;

import app.util.AppUtils;

/**
 * Another name under which the advert parser reaches AppUtils' advertising-data helpers; forwards
 * to them.
 */
public final class AdParser {
    private AdParser() {
    }

    public static List<UUID> parse16BitUuids(byte[] data) {
        return AppUtils.parse16BitUuids(data);
    }

    public static List<UUID> parse32BitUuids(byte[] data) {
        return AppUtils.parse32BitUuids(data);
    }

    public static List<UUID> parse128BitUuids(byte[] data) {
        return AppUtils.parse128BitUuids(data);
    }

    public static List<UUID> parse16BitServiceData(byte[] data) {
        return AppUtils.parse16BitServiceData(data);
    }

    public static List<UUID> parse32BitServiceData(byte[] data) {
        return AppUtils.parse32BitServiceData(data);
    }

    public static List<UUID> parse128BitServiceData(byte[] data) {
        return AppUtils.parse128BitServiceData(data);
    }

    public static List<UUID> parseManufacturerData(byte[] data) {
        return AppUtils.parseManufacturerUuids(data);
    }

    public static String toHex(boolean withSpace, byte[] data) {
        return AppUtils.bytesToHexString(withSpace, data);
    }
}
