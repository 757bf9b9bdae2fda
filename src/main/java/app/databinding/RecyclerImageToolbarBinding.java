/*
 * Concrete RecyclerImageBaseBinding that ties its rebinding state to the toolbar include.
 * executeBindings() clears its own flags and then runs the include's pass. hasPendingBindings() is
 * true if either its own flags or the include report pending work.
 */
package app.databinding;

import com.evmelix.essonio.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class RecyclerImageToolbarBinding extends RecyclerImageBaseBinding  {

    /**
     * Size 4 fits slot indices 0 through 3: the include takes slot 1 and the two keys below take 2
     * and 3.
     */
    public static final  IncludedLayouts sIncludes = new IncludedLayouts(4);

    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(new String[] { "activity_toolbar" },new int[] { 1 },new int[] { R.layout.activity_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231247, 2);
        sViewsWithIds.put(2131231241, 3);
    }

    public RecyclerImageToolbarBinding(DataBindingComponent bindingComponent,View root,RecyclerView recyclerView,ImageView scanIv,ToolbarBinding toolbarInclude) {
        super(bindingComponent,root,recyclerView,scanIv,toolbarInclude);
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
        // Returns early while this binding's own flags are nonzero. The include is asked only once
        // they are 0, and outside the lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
        // The include's invalidateAll() runs after this lock is released and before requestRebind().
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
