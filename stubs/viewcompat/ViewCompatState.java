// Stand-in: androidx ViewCompat's static state, which the code touches only to load the class (its
// view-to-animator map).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewCompatState() {
    }
}
