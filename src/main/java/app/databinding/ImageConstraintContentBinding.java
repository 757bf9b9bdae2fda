/*
 * Concrete ImageConstraintBinding whose rebinding state is one long, dirtyFlags, which this class
 * reads and writes only inside synchronized(this) blocks. invalidateAll() stores 1 and calls
 * requestRebind(), and executeBindings() stores 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ImageConstraintContentBinding extends ImageConstraintBinding  {

    /**
     * Two-entry table from fixed keys to slots 1 and 2, filled when the class loads.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131231060, 1);
        sViewsWithIds.put(2131230888, 2);
    }

    public ImageConstraintContentBinding(View root,ImageView selectIv,TextView nameTv,ConstraintLayout container,DataBindingComponent bindingComponent) {
        super(root,selectIv,nameTv,container,bindingComponent);
    }
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the monitor is not held while the rebind is
        // requested.
        requestRebind();
    }
}
