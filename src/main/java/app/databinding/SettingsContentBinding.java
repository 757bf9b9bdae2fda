/*
 * Concrete binding over DetailCardBinding that forwards seventeen views to the superclass, among
 * them battery rows, device and no-device layouts, a RecyclerView, a switch and a menu image. Its
 * own state is a single dirty flag under the instance monitor. invalidateAll() sets 1 and requests
 * a rebind, executeBindings() resets it, and hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class SettingsContentBinding extends DetailCardBinding  {

    /**
     * Twenty-eight keys map to slots 1 through 28 in one run without gaps. No key repeats within
     * the table, so no put() overwrites an earlier entry.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131230939, 1);
        sViewsWithIds.put(2131231231, 2);
        sViewsWithIds.put(2131231368, 3);
        sViewsWithIds.put(2131231406, 4);
        sViewsWithIds.put(2131230941, 5);
        sViewsWithIds.put(2131230902, 6);
        sViewsWithIds.put(2131230904, 7);
        sViewsWithIds.put(2131230903, 8);
        sViewsWithIds.put(2131231084, 9);
        sViewsWithIds.put(2131230830, 10);
        sViewsWithIds.put(2131230828, 11);
        sViewsWithIds.put(2131230827, 12);
        sViewsWithIds.put(2131230829, 13);
        sViewsWithIds.put(2131230825, 14);
        sViewsWithIds.put(2131230824, 15);
        sViewsWithIds.put(2131230826, 16);
        sViewsWithIds.put(2131230832, 17);
        sViewsWithIds.put(2131230831, 18);
        sViewsWithIds.put(2131230833, 19);
        sViewsWithIds.put(2131230940, 20);
        sViewsWithIds.put(2131231329, 21);
        sViewsWithIds.put(2131231241, 22);
        sViewsWithIds.put(2131231162, 23);
        sViewsWithIds.put(2131231367, 24);
        sViewsWithIds.put(2131231065, 25);
        sViewsWithIds.put(2131231395, 26);
        sViewsWithIds.put(2131231388, 27);
        sViewsWithIds.put(2131230859, 28);
    }

    /**
     * Arguments pass to DetailCardBinding in exactly this order. Several share a type, including
     * six TextViews and three LinearLayouts, so a swapped argument still compiles.
     */
    public SettingsContentBinding(DataBindingComponent bindingComponent,View root,LinearLayout batteryCaseLayout,TextView batteryCaseTv,LinearLayout batteryLeftLayout,TextView batteryLeftTv,LinearLayout batteryRightLayout,TextView batteryRightTv,Button btnAddDevice,TextView connectStatusTv,View connectStatusDot,ConstraintLayout deviceLayout,ImageView deviceImgIv,TextView deviceTitleTv,ConstraintLayout noDeviceLayout,RecyclerView recyclerView,Switch gameModeSwitch,TextView hintTv,ImageView menuIv) {
        super(bindingComponent,root,batteryCaseLayout,batteryCaseTv,batteryLeftLayout,batteryLeftTv,batteryRightLayout,batteryRightTv,btnAddDevice,connectStatusTv,connectStatusDot,deviceLayout,deviceImgIv,deviceTitleTv,noDeviceLayout,recyclerView,gameModeSwitch,hintTv,menuIv);
    }
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Resets whatever value invalidateAll() stored, so the next hasPendingBindings()
                // returns false.
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh instance starts at 0 and reports false. After invalidateAll() it holds 1 and
            // reports true.
            return dirtyFlags != 0x0L;
        }
    }
         @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set before requestRebind() is entered, so a hasPendingBindings() call made from inside requestRebind() already sees a
            // nonzero value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
