/*
 * Concrete ContentBinding that forwards one content view to its superclass and keeps a single
 * dirty flag word under the instance monitor. invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ToolbarContentBinding extends ContentBinding  {

    /**
     * Six keys map to slots 1 through 6, although only one content view reaches the constructor.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131231367, 1);
        sViewsWithIds.put(2131230909, 2);
        sViewsWithIds.put(2131231429, 3);
        sViewsWithIds.put(2131230986, 4);
        sViewsWithIds.put(2131230954, 5);
        sViewsWithIds.put(2131230801, 6);
    }

    public ToolbarContentBinding(DataBindingComponent bindingComponent,View root,View contentView) {
        super(bindingComponent,root,contentView);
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
