/*
 * Concrete ImageTextBinding that keeps its pending-rebind state in one dirtyFlags word under the
 * instance monitor. invalidateAll() sets 1 and requests a rebind, then executeBindings() sets 0.
 * hasPendingBindings() is true in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ImageTextContentBinding extends ImageTextBinding  {

    /**
     * Maps four fixed keys to slots 1 through 4, one slot per key. The static block runs once per
     * class load.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131230838, 1);
        sViewsWithIds.put(2131231275, 2);
        sViewsWithIds.put(2131231036, 3);
        sViewsWithIds.put(2131231405, 4);
    }

    public ImageTextContentBinding(DataBindingComponent bindingComponent,View root,ImageView iconIv,ConstraintLayout container,ImageView selectedView,TextView typeTv) {
        super(bindingComponent,root,iconIv,container,selectedView,typeTv);
    }
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Any stored value, 1 included, goes back to 0 here.
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0x0L;
        }
    }
         @Override
    public final void invalidateAll() {
        // Set before requestRebind() is entered, under the same lock that executeBindings() and hasPendingBindings() take.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
