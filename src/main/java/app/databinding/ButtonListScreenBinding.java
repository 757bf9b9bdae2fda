/*
 * Concrete binding for the button-list layout that keeps one dirty-flag word and passes each
 * binding step on to the included toolbar binding. invalidateAll marks this binding dirty,
 * invalidates the toolbar and requests a rebind. hasPendingBindings reports pending work from
 * either of the two. executeBindings clears the flags and then runs the toolbar's bindings. The
 * static block builds the include table and the id-to-index map once, when the class loads.
 */
package app.databinding;

import com.evmelix.essonio.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonListScreenBinding extends ButtonListBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Within this class it is only ever set to 0x2 or 0. executeBindings clears it without reading
     * it, so no view here is updated from its bits.
     */
    public long dirtyFlags;
    public ButtonListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent,
          View root, Button btnClear, Button btnRefresh,
          Button btnSelectAll, Button btnShare,
          SwitchCompat enableSwitch, RecyclerView itemList,
          ToolbarBinding toolbarBinding, TextView emptyText) {
        super(bindingComponent, root, btnClear, btnRefresh, btnSelectAll, btnShare, enableSwitch, itemList, toolbarBinding, emptyText);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, discarding any earlier bits. The toolbar's invalidateAll is
                // then called without holding this lock.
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
        // This check runs after the lock above is released, so this binding's monitor is not held
        // while the toolbar is queried.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        // Own flags are reset under the lock, then the toolbar's executeBindingsInternal is called.
        synchronized(this) {
            dirtyFlags = 0;
        }
        toolbarBinding.executeBindingsInternal();
    }
    static {
        // 9 is one above the highest index used: slot 1 goes to the included toolbar and the map
        // below uses 2 to 8.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(
            new String[] {"activity_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131231080, 2);
        viewIdMap.put(2131231393, 3);
        viewIdMap.put(2131230866, 4);
        viewIdMap.put(2131230862, 5);
        viewIdMap.put(2131230860, 6);
        viewIdMap.put(2131231242, 7);
        viewIdMap.put(2131230867, 8);
    }
}
