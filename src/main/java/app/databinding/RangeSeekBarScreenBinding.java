package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaygoo.widget.VerticalRangeSeekBar;

import androidx.databinding.DataBindingComponent;

/**
 * Passes 32 views plus the component and root to ScrollBaseBinding unchanged. Only the key table
 * and flag handling live here.
 */
public final class RangeSeekBarScreenBinding extends ScrollBaseBinding  {

    /**
     * 36 is the highest slot, 35, plus one, the same rule as the other toolbar bindings.
     */
    public static final  IncludedLayouts sIncludes = new IncludedLayouts(36);

    public static final  SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the toolbar include, so the 34 keys below use slots 2 to 35.
        sIncludes.F(new String[] { "activity_toolbar" },new int[] { 1 },new int[] { 2131427364 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231370, 2);
        sViewsWithIds.put(2131231215, 3);
        sViewsWithIds.put(2131230923, 4);
        sViewsWithIds.put(2131231278, 5);
        sViewsWithIds.put(2131230980, 6);
        // Keys 2131231416 to 2131231425 are consecutive and take slots 7 to 16. The run 2131231264
        // to 2131231273 takes slots 17 to 26.
        sViewsWithIds.put(2131231416, 7);
        sViewsWithIds.put(2131231417, 8);
        sViewsWithIds.put(2131231418, 9);
        sViewsWithIds.put(2131231419, 10);
        sViewsWithIds.put(2131231420, 11);
        sViewsWithIds.put(2131231421, 12);
        sViewsWithIds.put(2131231422, 13);
        sViewsWithIds.put(2131231423, 14);
        sViewsWithIds.put(2131231424, 15);
        sViewsWithIds.put(2131231425, 16);
        sViewsWithIds.put(2131231264, 17);
        sViewsWithIds.put(2131231265, 18);
        sViewsWithIds.put(2131231266, 19);
        sViewsWithIds.put(2131231267, 20);
        sViewsWithIds.put(2131231268, 21);
        sViewsWithIds.put(2131231269, 22);
        sViewsWithIds.put(2131231270, 23);
        sViewsWithIds.put(2131231271, 24);
        sViewsWithIds.put(2131231272, 25);
        sViewsWithIds.put(2131231273, 26);
        sViewsWithIds.put(2131230843, 27);
        sViewsWithIds.put(2131231216, 28);
        sViewsWithIds.put(2131231220, 29);
        sViewsWithIds.put(2131231222, 30);
        sViewsWithIds.put(2131231221, 31);
        sViewsWithIds.put(2131231219, 32);
        sViewsWithIds.put(2131231218, 33);
        sViewsWithIds.put(2131231217, 34);
        sViewsWithIds.put(2131231233, 35);
    }

    public RangeSeekBarScreenBinding(DataBindingComponent bindingComponent,View root,TextView arg1,TextView arg2,LinearLayout arg3,TextView arg4,TextView arg5,TextView arg6,TextView arg7,TextView arg8,TextView arg9,TextView arg10,VerticalRangeSeekBar arg11,VerticalRangeSeekBar arg12,VerticalRangeSeekBar arg13,VerticalRangeSeekBar arg14,VerticalRangeSeekBar arg15,VerticalRangeSeekBar arg16,VerticalRangeSeekBar arg17,VerticalRangeSeekBar arg18,VerticalRangeSeekBar arg19,VerticalRangeSeekBar arg20,ToolbarBinding arg21,TextView arg22,TextView arg23,TextView arg24,TextView arg25,TextView arg26,TextView arg27,TextView arg28,TextView arg29,TextView arg30,TextView arg31,LinearLayout arg32) {
        super(bindingComponent,root,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9,arg10,arg11,arg12,arg13,arg14,arg15,arg16,arg17,arg18,arg19,arg20,arg21,arg22,arg23,arg24,arg25,arg26,arg27,arg28,arg29,arg30,arg31,arg32);
    }
    public long dirtyFlags;
    @Override
    public final void W() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        // Runs after this lock is released, so clearing this object and clearing the include do
        // not happen as one locked step.
        toolbarInclude.X();
    }

    @Override
    public final boolean Z() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when this object's own flags are zero.
        if (toolbarInclude.Z()) {
            return true;
        }
        return false;
    }
         @Override
    public final void a0() {
        synchronized(this) {
            // Writes 0x2 as the other toolbar bindings do. The include is marked next, then d0()
            // runs.
            dirtyFlags = 0x2L;
        }
        toolbarInclude.a0();
        d0();
    }
}
