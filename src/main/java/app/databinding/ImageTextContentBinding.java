package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ImageTextContentBinding extends ImageTextBinding  {

    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four keys fill slots 1 to 4. A key absent from the table reads as 0, which no entry
        // uses.
        sViewsWithIds.put(2131230838, 1);
        sViewsWithIds.put(2131231275, 2);
        sViewsWithIds.put(2131231036, 3);
        sViewsWithIds.put(2131231405, 4);
    }

    public ImageTextContentBinding(DataBindingComponent bindingComponent,View root,ImageView arg1,ConstraintLayout arg2,ImageView arg3,TextView arg4) {
        super(bindingComponent,root,arg1,arg2,arg3,arg4);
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
        // Set before d0() is entered, under the same lock that W() and Z() take.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        d0();
    }
}
