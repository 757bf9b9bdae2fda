/*
 * Concrete CheckBoxRowBinding that keeps one dirty flag word under its own monitor.
 * invalidateAll() sets the flag and asks for a rebind, executeBindings() only clears it, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class CheckBoxRowContentBinding extends CheckBoxRowBinding  {

    /**
     * Static table from fixed integer keys to slot indices 1 through 5, filled once when the class
     * loads.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131230877, 1);
        sViewsWithIds.put(2131231063, 2);
        sViewsWithIds.put(2131231390, 3);
        sViewsWithIds.put(2131231391, 4);
        sViewsWithIds.put(2131231389, 5);
    }

    public CheckBoxRowContentBinding(DataBindingComponent bindingComponent,View root,CheckBox checkBox,TextView logDateTv,TextView logNameTv,TextView logSizeTv) {
        super(bindingComponent,root,checkBox,logDateTv,logNameTv,logSizeTv);
    }
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing under the lock keeps this write from interleaving with the write in
                // invalidateAll() on another thread.
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0x0L;
        }
    }
         /**
          * Stores exactly 1 rather than adding a bit to earlier flags. executeBindings() resets it to 0.
          */
         @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
