/*
 * Concrete toolbar binding with no includes of its own. invalidateAll sets its flag word and
 * requests a rebind, hasPendingBindings tests that word, and executeBindings clears it without
 * updating the toolbar view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarScreenBinding extends ToolbarBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public ToolbarScreenBinding(androidx.databinding.DataBindingComponent bindingComponent,
          View root, Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x1 under the lock. requestRebind is called after the lock is
                // released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags before this reset, so executing the bindings leaves the
            // toolbar exactly as it was.
            dirtyFlags = 0;
        }
    }
    static {
        viewIdMap = new SparseIntArray();
        // This is a single entry at index 1; with no include table here, the numbering starts
        // there.
        viewIdMap.put(2131231372, 1);
    }
}
