/*
 * Concrete binding for a key-action detail screen with left and right key labels, rows for single,
 * double and triple click and long press, and an included toolbar. Its constructor hands the ten
 * views and the toolbar binding straight to the superclass. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's flag word first and on the toolbar second, and every
 * toolbar call is made outside the lock. The static block fills the include table and a
 * twelve-entry id map once, when the class loads.
 */
package app.databinding;

import com.evmelix.essonio.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearDetailBinding extends LinearDetailBase {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Only ever set to 0x2 or 0 in this class; executeBindings clears it without reading it first.
     */
    public long dirtyFlags;
    public LinearDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
          TextView tvRightKey, TextView tvDoubleClick, LinearLayout layoutDoubleClick,
          LinearLayout layoutLongPress, LinearLayout layoutSingleClick, LinearLayout layoutTripleClick,
          TextView tvLongPress, TextView tvLeftKey, TextView tvSingleClick, TextView tvTripleClick,
          ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, tvRightKey, tvDoubleClick, layoutDoubleClick, layoutLongPress, layoutSingleClick, layoutTripleClick, tvLongPress, tvLeftKey, tvSingleClick, tvTripleClick, toolbarBinding);
    }
    @Override
    public final void invalidateAll() {
        // Overwrites any earlier bits with 0x2. The inherited toolbarBinding gets its own invalidateAll
        // afterwards, outside this lock.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, so callers get true even when this binding's own flags
        // are 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        // Clears only this binding's own flags. The toolbar's executeBindingsInternal is called afterwards, outside the
        // lock.
        synchronized(this) {
            dirtyFlags = 0;
        }
        toolbarBinding.executeBindingsInternal();
    }
    static {
        // 14 is one above the highest index: slot 1 is the toolbar and the twelve map entries take
        // 2 to 13.
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(
            new String[] {"activity_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131231370, 2);
        viewIdMap.put(2131231215, 3);
        viewIdMap.put(2131230923, 4);
        viewIdMap.put(2131231016, 5);
        viewIdMap.put(2131231058, 6);
        viewIdMap.put(2131231289, 7);
        viewIdMap.put(2131231054, 8);
        viewIdMap.put(2131230957, 9);
        viewIdMap.put(2131231059, 10);
        viewIdMap.put(2131231361, 11);
        viewIdMap.put(2131231055, 12);
        viewIdMap.put(2131231082, 13);
    }
}
