/*
 * Concrete LinearRowsBinding with a one-word dirty flag guarded by synchronized(this).
 * invalidateAll() sets it and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class LinearRowsContentBinding extends LinearRowsBinding  {

    /**
     * Seven keys map to slots 1 through 7, two more than the five layouts the constructor
     * receives. The table is filled once at class load.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131231375, 1);
        sViewsWithIds.put(2131230938, 2);
        sViewsWithIds.put(2131231052, 3);
        sViewsWithIds.put(2131231057, 4);
        sViewsWithIds.put(2131231056, 5);
        sViewsWithIds.put(2131231062, 6);
        sViewsWithIds.put(2131231050, 7);
    }

    public LinearRowsContentBinding(DataBindingComponent bindingComponent,View root,LinearLayout layoutAbout,LinearLayout layoutClearCache,LinearLayout layoutPrivacy,LinearLayout layoutReset,LinearLayout layoutUserAgreement) {
        super(bindingComponent,root,layoutAbout,layoutClearCache,layoutPrivacy,layoutReset,layoutUserAgreement);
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
            // After invalidateAll() the value is 1, so this returns true. After executeBindings()
            // it is 0 and this returns false.
            return dirtyFlags != 0x0L;
        }
    }
         @Override
    public final void invalidateAll() {
        // Any nonzero value makes hasPendingBindings() report true until executeBindings() resets it to 0.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
