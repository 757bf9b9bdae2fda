// Stand-in for CameraX's Quirks (camera-core is not served here): a device's quirks, looked up by class.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class Quirks {
    private final List<Quirk> mQuirks;

    public Quirks(List<Quirk> quirks) {
        mQuirks = new ArrayList<>(quirks);
    }

    public <T extends Quirk> List<T> getAll(Class<T> quirkClass) {
        List<T> list = new ArrayList<>();
        for (Quirk quirk : mQuirks) {
            if (quirkClass.isAssignableFrom(quirk.getClass())) {
                list.add(quirkClass.cast(quirk));
            }
        }
        return list;
    }
}
