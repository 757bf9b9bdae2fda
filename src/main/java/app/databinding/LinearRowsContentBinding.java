package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class LinearRowsContentBinding extends LinearRowsBinding  {

    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven keys map to slots 1 to 7, though only five row layouts reach the constructor. Slot
        // 0 stays free for SparseIntArray's absent-key default.
        sViewsWithIds.put(2131231375, 1);
        sViewsWithIds.put(2131230938, 2);
        sViewsWithIds.put(2131231052, 3);
        sViewsWithIds.put(2131231057, 4);
        sViewsWithIds.put(2131231056, 5);
        sViewsWithIds.put(2131231062, 6);
        sViewsWithIds.put(2131231050, 7);
    }

    public LinearRowsContentBinding(DataBindingComponent bindingComponent,View root,LinearLayout arg1,LinearLayout arg2,LinearLayout arg3,LinearLayout arg4,LinearLayout arg5) {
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
        // Any nonzero value makes Z() report true until W() resets it to 0.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        d0();
    }
}
