package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ImageConstraintContentBinding extends ImageConstraintBinding  {

    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two keys, slots 1 and 2. A lookup of any other key returns 0, which no slot uses.
        sViewsWithIds.put(2131231060, 1);
        sViewsWithIds.put(2131230888, 2);
    }

    /**
     * Root first and component last, mirroring the base constructor's order.
     */
    public ImageConstraintContentBinding(View root,ImageView arg1,TextView arg2,ConstraintLayout arg3,DataBindingComponent bindingComponent) {
        super(root,arg1,arg2,arg3,bindingComponent);
    }
    public long dirtyFlags;
    @Override
    public final void W() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean Z() {
        synchronized(this) {
            return dirtyFlags != 0x0L;
        }
    }
         @Override
    public final void a0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        d0();
    }
}
