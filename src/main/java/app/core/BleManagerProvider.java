package app.core;

import app.ble3.BleManager;

/** Another name under which the code reaches app.ble3.BleManager; forwards to it. */
public final class BleManagerProvider {
    private BleManagerProvider() {
    }

    public static BleManager get() {
        return BleManager.getInstance();
    }
}
