// Stand-in: the name under which the code calls FastBle's BleLog (log = BleLog.e, debug =
// BleLog.isPrint) and reaches the app's BLE manager (connector() = app.ble3.BleManager's instance).
package blekit;

import android.util.Log;

import app.ble3.BleManager;

public final class BleUtils {
    public static boolean debug = true;

    private BleUtils() {
    }

    public static void log(String message) {
        if (debug && message != null) Log.e("FastBle", message);
    }

    public static BleManager connector() {
        return BleManager.getInstance();
    }
}
