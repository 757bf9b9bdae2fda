// Stand-in for camera-extensions' DeviceQuirks (CameraX is not served here), under the name the code uses:
// the quirks of this device that the extensions code knows, loaded once.
package extensions;

import java.util.ArrayList;

import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;

import options.Quirk;

public final class QuirkRegistry {
    public static final QuirkRegistry instance = new QuirkRegistry();

    public final ArrayList<Quirk> entries = new ArrayList<>();

    private QuirkRegistry() {
        if (CaptureOutputSurfaceOccupiedQuirk.load()) {
            entries.add(new CaptureOutputSurfaceOccupiedQuirk());
        }
    }
}
