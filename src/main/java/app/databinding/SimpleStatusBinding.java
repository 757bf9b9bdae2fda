/*
 * Concrete SimpleBindingBase with no view fields, forwarding the component, root and caller-chosen
 * local field count unchanged. hasPendingBindings() is true between an invalidateAll(), which
 * stores 1 and requests a rebind, and the following executeBindings(), which stores 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleStatusBinding extends SimpleBindingBase  {

    /**
     * Five keys map to slots 1 through 5, filled once at class load.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131231367, 1);
        sViewsWithIds.put(2131231065, 2);
        sViewsWithIds.put(2131231395, 3);
        sViewsWithIds.put(2131231388, 4);
        sViewsWithIds.put(2131230859, 5);
    }

    public SimpleStatusBinding(Object bindingComponent, View root, int localFieldCount) {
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
