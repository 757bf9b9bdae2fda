// Stand-in for CameraX's MutableStateObservable (CameraX is not served here), under the name the code uses:
// the fields that the first-commit copy of QuirkSettingsHolder (options.QuirkRegistry) sets (lock, state,
// observers, the set of observers to notify).
package D0;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public final class I_2 {
    public Object a;
    public AtomicReference b;
    public HashMap c;
    public CopyOnWriteArraySet d;
}
