package device;

import app.ble2.GeneralBleAdapter;
import app.ble3.BleManager;
import model.DeviceFunction;

/**
 * What the equalizer screen asks of the connected headset's features. The General function-support
 * reply (model.DeviceFunction) carries no custom-EQ flag, and custom bands go out over the General
 * protocol only (BleManager.sendEqBands), so a headset supports them when it is connected through
 * that protocol.
 */
public final class DeviceFeatures {
    public final boolean supportsCustomEq;

    public DeviceFeatures(boolean supportsCustomEq) {
        this.supportsCustomEq = supportsCustomEq;
    }

    /** Null while the headset has not told its features. */
    public static DeviceFeatures of(DeviceFunction function) {
        return function == null ? null
                : new DeviceFeatures(BleManager.getInstance().getAdapter() instanceof GeneralBleAdapter);
    }
}
