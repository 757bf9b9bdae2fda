/*
 * Concrete TextImageBaseBinding that couples its dirty flag with the toolbar include.
 * invalidateAll() stores 0x2, invalidates the include, then requests a rebind.
 * hasPendingBindings() checks its own flag under the lock and otherwise defers to the include.
 */
package app.databinding;

import com.evmelix.essonio.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TextImageToolbarBinding extends TextImageBaseBinding  {

    /**
     * Size 5 covers slot indices 0 through 4. The include sits at slot 1 and three keys fill 2
     * through 4.
     */
    public static final  IncludedLayouts sIncludes = new IncludedLayouts(5);

    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(new String[] { "activity_toolbar" },new int[] { 1 },new int[] { R.layout.activity_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231081, 2);
        sViewsWithIds.put(2131231426, 3);
        sViewsWithIds.put(2131230868, 4);
    }

    public TextImageToolbarBinding(DataBindingComponent bindingComponent,View root,TextView appNameTv,ImageView logoIv,ToolbarBinding toolbarInclude,TextView versionTv) {
        super(bindingComponent,root,appNameTv,logoIv,toolbarInclude,versionTv);
    }
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        // Runs after this lock is released, so the lock is not held during the include's executeBindingsInternal().
        toolbarInclude.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Short-circuits while this binding's own flags are set, so the include's
            // hasPendingBindings() is not called.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
         @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Same order as the other toolbar bindings: this binding's own flag first, then the
        // include, then one rebind request.
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
