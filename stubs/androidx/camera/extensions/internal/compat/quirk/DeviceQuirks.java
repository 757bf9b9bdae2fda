// Stand-in for camera-extensions' DeviceQuirks (not served here): the quirks of this device that the
// extensions code knows, loaded once.
package androidx.camera.extensions.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;
import java.util.List;

public final class DeviceQuirks {
    private static final Quirks QUIRKS;

    static {
        List<Quirk> quirks = new ArrayList<>();
        if (CaptureOutputSurfaceOccupiedQuirk.load()) {
            quirks.add(new CaptureOutputSurfaceOccupiedQuirk());
        }
        QUIRKS = new Quirks(quirks);
    }

    private DeviceQuirks() {
    }

    public static Quirks getAll() {
        return QUIRKS;
    }
}
