/*
 * Concrete binding for the label-value screen that passes each binding step on to its included
 * toolbar. invalidateAll marks itself and the toolbar dirty before requesting a rebind, and
 * hasPendingBindings is true if either has work. executeBindings clears its own flags and then
 * runs the toolbar's bindings.
 */
package app.databinding;

import com.evmelix.essonio.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class LabelValueScreenBinding extends LabelValueBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public LabelValueScreenBinding(androidx.databinding.DataBindingComponent bindingComponent,
          View root, TextView checkUpdateTv, ToolbarBinding toolbarBinding,
          TextView versionTv) {
        super(bindingComponent, root, checkUpdateTv, toolbarBinding, versionTv);
    }
    @Override
    public final void invalidateAll() {
        // Overwrites the flags with 0x2. The toolbar's invalidateAll follows outside the lock.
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
        // The toolbar is queried only after the lock above is released, so this binding's monitor
        // is never held during that call.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        toolbarBinding.executeBindingsInternal();
    }
    static {
        // 5 is one above the highest index: slot 1 is the included toolbar and the map uses 2 to
        // 4.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(
            new String[] {"activity_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131231035, 2);
        viewIdMap.put(2131231426, 3);
        viewIdMap.put(2131230886, 4);
    }
}
