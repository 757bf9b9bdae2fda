// Stand-in for CameraX's Logger (camera-core is not served here) over android.util.Log, with the calls
// the first-commit CameraX copies make.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
