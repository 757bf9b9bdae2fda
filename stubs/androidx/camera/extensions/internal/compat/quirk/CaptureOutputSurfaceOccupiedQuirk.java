// Stand-in for camera-extensions' CaptureOutputSurfaceOccupiedQuirk (CameraX is not served here): on
// Xiaomi devices the capture output surface stays taken by an earlier writer.
package androidx.camera.extensions.internal.compat.quirk;

import android.os.Build;

import options.Quirk;

public class CaptureOutputSurfaceOccupiedQuirk implements Quirk {
    public static boolean load() {
        return Build.BRAND.equalsIgnoreCase("Xiaomi");
    }
}
