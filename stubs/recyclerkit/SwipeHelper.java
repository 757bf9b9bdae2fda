// Stand-in: androidx ItemTouchHelper as its swipe-dispatch runnable (app.runner.DispatchRunnable
// default kind, with BRV's onSwiped inlined) reads it. No model of this app can be swiped, so
// nothing creates that runnable.
package recyclerkit;

import java.util.ArrayList;

public final class SwipeHelper {
    public SwipeList recyclerView;
    public Object callback = new Object();
    public final ArrayList recoverAnimations = new ArrayList();
}
