package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ImageTextStackContentBinding extends ImageTextStackBinding  {

    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Key 2131230941 is slot 5 in SettingsContentBinding but slot 1 here. Four keys fill slots
        // 1 to 4, while five views reach the constructor.
        sViewsWithIds.put(2131230941, 1);
        sViewsWithIds.put(2131230943, 2);
        sViewsWithIds.put(2131230942, 3);
        sViewsWithIds.put(2131231286, 4);
    }

    public ImageTextStackContentBinding(DataBindingComponent bindingComponent,View root,ImageView arg1,TextView arg2,TextView arg3,ConstraintLayout arg4,ImageView arg5) {
        super(bindingComponent,root,arg1,arg2,arg3,arg4,arg5);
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
