package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Holds no toolbarBinding and has no includedLayouts, so its one mapped view takes index 1.
 */
public final class ContentScreenBinding extends ContentBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public ContentScreenBinding(androidx.databinding.DataBindingComponent bindingComponent,
          View root, View contentView) {
        super(bindingComponent, root, contentView);
    }
    @Override
    public final void a0() {
        synchronized(this) {
                // Replaces the flags with 0x1 under the lock, before d0 runs outside it.
                dirtyFlags = 0x1L;
        }
        d0();
    }

    @Override
    public final boolean Z() {
        // Only this binding's own flags decide the result.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void W() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131231081, 1);
    }
}
