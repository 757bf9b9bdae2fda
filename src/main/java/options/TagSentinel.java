/*
 * Singleton whose only behaviour is returning a fixed descriptive string from toString.
 */
package options;

import android.util.ArrayMap;

public final class TagSentinel {
    public static final TagSentinel INSTANCE;

    static {
        new ArrayMap();
        INSTANCE = new TagSentinel();
    }

    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
