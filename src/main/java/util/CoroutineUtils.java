// Another name under which the code reaches app.ble3.BleManager (getBleManager()); forwards to it.
// throwOnFailure/checkResult are kotlin-stdlib's ResultKt.throwOnFailure, which they hand on to.
package util;

import app.ble3.BleManager;

public final class CoroutineUtils {
    private CoroutineUtils() {}

    public static BleManager getBleManager() {
        return BleManager.getInstance();
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
