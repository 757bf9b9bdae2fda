/*
 * Concrete SimpleBindingBase that holds no view fields of its own and takes the local field count
 * from its caller. Its only state is one dirty flag word, set by invalidateAll() and cleared by
 * executeBindings() under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleListBinding extends SimpleBindingBase  {

    /**
     * Four keys map to slots 1 through 4, filled once at class load.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131230874, 1);
        sViewsWithIds.put(2131231367, 2);
        sViewsWithIds.put(2131231328, 3);
        sViewsWithIds.put(2131231241, 4);
    }

    public SimpleListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent,root,localFieldCount);
    }
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0x0L;
        }
    }
         @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
