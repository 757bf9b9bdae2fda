/*
 * Runs the same dirty-flag cycle as the other content binding but with a one-entry id map.
 * invalidateAll sets the flags and requests a rebind, hasPendingBindings tests them for non-zero,
 * and executeBindings resets them to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ContentScreenBinding extends ContentBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public ContentScreenBinding(androidx.databinding.DataBindingComponent bindingComponent,
          View root, View contentView) {
        super(bindingComponent, root, contentView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x1 under the lock, before requestRebind runs outside it.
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
        // Nothing reads the flags before this reset, so a call leaves the views exactly as they
        // were.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    static {
        viewIdMap = new SparseIntArray();
        // The only entry takes index 1, since no include table claims that slot.
        viewIdMap.put(2131231081, 1);
    }
}
