/*
 * Concrete content binding with no included layouts. invalidateAll sets the flag word and requests
 * a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings simply clears
 * it. The static map pairs six ids with the indices 1 to 6; with no include table here, the
 * numbering starts at 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ContentListScreenBinding extends ContentBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Only ever set to 0x1 or 0 in this class, and never read before executeBindings clears it.
     */
    public long dirtyFlags;
    public ContentListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent,
          View root, View contentView) {
        super(bindingComponent, root, contentView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x1, dropping earlier bits. requestRebind is called after the lock is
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
            dirtyFlags = 0;
        }
    }
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131231367, 1);
        viewIdMap.put(2131230909, 2);
        viewIdMap.put(2131231429, 3);
        viewIdMap.put(2131230986, 4);
        viewIdMap.put(2131230872, 5);
        viewIdMap.put(2131231327, 6);
    }
}
