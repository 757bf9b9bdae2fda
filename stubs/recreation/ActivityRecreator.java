// Stand-in: androidx.core ActivityRecreator's reflected ActivityThread.performStopActivity methods
// (d: with the reason argument, e: without); null where the platform has none.
package recreation;

import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static final Method d = find(true);
    public static final Method e = find(false);

    private ActivityRecreator() {
    }

    private static Method find(boolean withReason) {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            return withReason
                    ? thread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class)
                    : thread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class);
        } catch (Throwable t) {
            return null;
        }
    }
}
