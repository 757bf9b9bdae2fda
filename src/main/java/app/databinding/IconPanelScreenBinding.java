/*
 * Concrete two-tab panel binding with no includes. invalidateAll sets the flags and requests a
 * rebind, hasPendingBindings reports them, and executeBindings clears them without updating any
 * view. The static map gives eight ids the indices 1 to 8, which is two more entries than the six
 * views the base class keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconPanelScreenBinding extends IconPanelBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public IconPanelScreenBinding(androidx.databinding.DataBindingComponent bindingComponent,
          View root, ImageView tabHeadsetIv, ImageView tabMeIv,
          LinearLayout tabHeadsetLayout, LinearLayout tabMeLayout,
          TextView tabHeadsetTv, TextView tabMeTv) {
        super(bindingComponent, root, tabHeadsetIv, tabMeIv, tabHeadsetLayout, tabMeLayout, tabHeadsetTv, tabMeTv);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so earlier bits are lost; in this class
                // the field only ever holds 0x1 or 0.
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
        viewIdMap.put(2131231003, 1);
        viewIdMap.put(2131230844, 2);
        viewIdMap.put(2131231148, 3);
        viewIdMap.put(2131231064, 4);
        viewIdMap.put(2131231392, 5);
        viewIdMap.put(2131231149, 6);
        viewIdMap.put(2131231066, 7);
        viewIdMap.put(2131231394, 8);
    }
}
