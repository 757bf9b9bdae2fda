/*
 * Concrete map-screen binding that keeps one flag word of its own and hands the rest to the
 * included toolbar binding. invalidateAll overwrites the flags, invalidates the toolbar and
 * requests a rebind. hasPendingBindings checks its own flags under the lock and the toolbar's
 * outside it. executeBindings resets the flags and then runs the toolbar's internal bindings. The
 * include table and the ten-entry id map are set up once, when the class loads.
 */
package app.databinding;

import com.evmelix.essonio.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.MapView;

public final class MapScreenBinding extends MapLayoutBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public MapScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
          TextView addressText, View divider, MapView mapView,
          ImageView playSoundIv, TextView soundActionText,
          TextView soundStatusText, ImageView recenterIv, TextView timeText,
          ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, addressText, divider, mapView, playSoundIv, soundActionText, soundStatusText, recenterIv, timeText, toolbarBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any bits already set are replaced; within this
                // class the field holds only 0x2 or 0.
                dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // This runs after the reset and outside the lock, so the toolbar's bindings never execute
        // while this binding's monitor is held.
        toolbarBinding.executeBindingsInternal();
    }
    static {
        // The setIncludes call gives slot 1 to the included "activity_toolbar" layout, so the view indices
        // below start at 2. The 12 is one above the highest index used (11).
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(
            new String[] {"activity_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131231086, 2);
        viewIdMap.put(2131231213, 3);
        viewIdMap.put(2131230842, 4);
        viewIdMap.put(2131231212, 5);
        viewIdMap.put(2131230800, 6);
        viewIdMap.put(2131231363, 7);
        viewIdMap.put(2131230956, 8);
        viewIdMap.put(2131231208, 9);
        viewIdMap.put(2131231209, 10);
        viewIdMap.put(2131231210, 11);
    }
}
