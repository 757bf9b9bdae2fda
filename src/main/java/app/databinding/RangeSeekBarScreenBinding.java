/*
 * Binds a screen of ten VerticalRangeSeekBar bands with their labels, preset and mode controls,
 * and an included toolbar. Rebinding state is split between this class's dirtyFlags and the
 * toolbar include. invalidateAll() marks both before requesting a rebind, executeBindings() clears
 * its own flags and then runs the include's pass, and hasPendingBindings() is true when either
 * side is pending.
 */
package app.databinding;

import com.evmelix.essonio.R;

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
     * Describes one include. The 36 leaves room for slot indices 0 through 35: the key table below
     * uses 2 through 35, and the include takes slot 1.
     */
    public static final  IncludedLayouts sIncludes = new IncludedLayouts(36);

    public static final  SparseIntArray sViewsWithIds;
    static {
        // The only include is the layout named activity_toolbar at slot 1, which is why the key
        // table starts at 2.
        sIncludes.setIncludes(new String[] { "activity_toolbar" },new int[] { 1 },new int[] { R.layout.activity_toolbar });
        sViewsWithIds = new SparseIntArray();
        // Slots run from 2 through 35 without gaps, 34 keys in all, one for each remaining slot.
        sViewsWithIds.put(2131231370, 2);
        sViewsWithIds.put(2131231215, 3);
        sViewsWithIds.put(2131230923, 4);
        sViewsWithIds.put(2131231278, 5);
        sViewsWithIds.put(2131230980, 6);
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

    /**
     * Arguments reach the superclass in this same order. Swapping two views of the same type, such
     * as two bands, compiles but binds the wrong widget.
     */
    public RangeSeekBarScreenBinding(DataBindingComponent bindingComponent,View root,TextView customButton,TextView modeButton,LinearLayout presetPanel,TextView classicLabel,TextView countryLabel,TextView jazzLabel,TextView naturalLabel,TextView popLabel,TextView rockLabel,TextView resetButton,VerticalRangeSeekBar band0,VerticalRangeSeekBar band1,VerticalRangeSeekBar band2,VerticalRangeSeekBar band3,VerticalRangeSeekBar band4,VerticalRangeSeekBar band5,VerticalRangeSeekBar band6,VerticalRangeSeekBar band7,VerticalRangeSeekBar band8,VerticalRangeSeekBar band9,ToolbarBinding toolbarInclude,TextView bandLabel0,TextView bandLabel1,TextView bandLabel2,TextView bandLabel3,TextView bandLabel4,TextView bandLabel5,TextView bandLabel6,TextView bandLabel7,TextView bandLabel8,TextView bandLabel9,LinearLayout customPanel) {
        super(bindingComponent,root,customButton,modeButton,presetPanel,classicLabel,countryLabel,jazzLabel,naturalLabel,popLabel,rockLabel,resetButton,band0,band1,band2,band3,band4,band5,band6,band7,band8,band9,toolbarInclude,bandLabel0,bandLabel1,bandLabel2,bandLabel3,bandLabel4,bandLabel5,bandLabel6,bandLabel7,bandLabel8,bandLabel9,customPanel);
    }
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        // Runs after the lock is released, so this binding's monitor is not held while the include
        // does its own pass.
        toolbarInclude.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. If they are set, the
            // include is not consulted at all.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. For example, right after executeBindings() dirtyFlags is 0, so
        // the result depends only on what the include reports.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
         @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Writes 0x2 as the other toolbar bindings do. The include is marked next, then requestRebind()
            // runs.
            dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
