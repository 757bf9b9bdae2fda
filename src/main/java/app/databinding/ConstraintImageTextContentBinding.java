/*
 * Concrete ConstraintImageTextBinding with a single dirty flag word guarded by this object's
 * monitor. invalidateAll() sets it to 1 and requests a rebind, executeBindings() resets it, and
 * hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ConstraintImageTextContentBinding extends ConstraintImageTextBinding  {

    /**
     * Maps two fixed keys to slots 1 and 2, built once in the static initializer.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131231030, 1);
        sViewsWithIds.put(2131231147, 2);
    }

    public ConstraintImageTextContentBinding(View root,ImageView iconIv,TextView titleTv,ConstraintLayout container,DataBindingComponent bindingComponent) {
        super(root,iconIv,titleTv,container,bindingComponent);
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
            // True between an invalidateAll() and the following executeBindings(). A fresh
            // instance reports false, since the field starts at 0.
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
