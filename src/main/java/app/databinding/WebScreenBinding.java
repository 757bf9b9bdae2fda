/*
 * Concrete web-screen binding that keeps one flag word. It passes invalidation, the pending check
 * and execution on to the included toolbar, and it never touches the WebView. The static block
 * sets up the include table and a one-entry id map when the class loads.
 */
package app.databinding;

import com.evmelix.essonio.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public final class WebScreenBinding extends WebBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public WebScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
          ToolbarBinding toolbarBinding, WebView webView) {
        super(bindingComponent, root, toolbarBinding, webView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, dropping earlier bits, then calls the toolbar's invalidateAll outside the
                // lock.
                dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true when own flags are non-zero or the toolbar's hasPendingBindings is true. Otherwise it
        // returns false.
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
        // The reset holds the lock only for this assignment, so the toolbar call that follows runs
        // unlocked.
        synchronized(this) {
            dirtyFlags = 0;
        }
        toolbarBinding.executeBindingsInternal();
    }
    static {
        // 3 is one above the highest index: slot 1 is the toolbar and the map's only entry takes
        // 2.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(
            new String[] {"activity_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131231439, 2);
    }
}
