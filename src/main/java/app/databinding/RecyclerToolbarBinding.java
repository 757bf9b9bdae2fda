/*
 * Concrete RecyclerBaseBinding whose invalidate, execute and pending checks also act on the
 * toolbar include. invalidateAll() sets 0x2, invalidates the include, then requests a rebind.
 * executeBindings() clears the flags before running the include's pass.
 */
package app.databinding;

import com.evmelix.essonio.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class RecyclerToolbarBinding extends RecyclerBaseBinding  {

    /**
     * With size 3, slot 1 holds the activity_toolbar include and the single key maps to slot 2.
     */
    public static final  IncludedLayouts sIncludes = new IncludedLayouts(3);

    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(new String[] { "activity_toolbar" },new int[] { 1 },new int[] { R.layout.activity_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231241, 2);
    }

    public RecyclerToolbarBinding(DataBindingComponent bindingComponent,View root,RecyclerView recyclerView,ToolbarBinding toolbarInclude) {
        super(bindingComponent,root,recyclerView,toolbarInclude);
    }
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        toolbarInclude.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0. For example, right after
        // executeBindings() the answer comes from the include alone.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
         @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
