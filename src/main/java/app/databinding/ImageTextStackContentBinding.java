/*
 * Concrete ImageTextStackBinding that tracks a pending rebind with one long flag. invalidateAll()
 * sets it to 1 under the monitor and then calls requestRebind(). executeBindings() clears it, and
 * hasPendingBindings() compares it with 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ImageTextStackContentBinding extends ImageTextStackBinding  {

    /**
     * Maps four fixed keys to slots 1 through 4. Each class keeps its own static table, so equal
     * keys in other classes do not collide with these.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131230941, 1);
        sViewsWithIds.put(2131230943, 2);
        sViewsWithIds.put(2131230942, 3);
        sViewsWithIds.put(2131231286, 4);
    }

    public ImageTextStackContentBinding(DataBindingComponent bindingComponent,View root,ImageView deviceImgIv,TextView macTv,TextView nameTv,ConstraintLayout container,ImageView signalIv) {
        super(bindingComponent,root,deviceImgIv,macTv,nameTv,container,signalIv);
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
        requestRebind();
    }
}
