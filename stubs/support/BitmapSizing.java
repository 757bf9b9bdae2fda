// Stand-in: the name under which androidx.startup's AppInitializer calls androidx.tracing's Trace
// (not served here); hands on to android.os.Trace.
package support;

import android.os.Trace;

public final class BitmapSizing {
    private BitmapSizing() {
    }

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
