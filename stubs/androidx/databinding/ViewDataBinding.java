// Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime is not served here).
// Only the members that the app's generated bindings, its DataBinderMapperImpl and its base screens
// call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.evmelix.essonio.R;

public abstract class ViewDataBinding {

    /** One slot per observed local field. */
    public final WeakListener[] mLocalFieldObservers;
    /** The binding of the layout that includes this one, or null. */
    public ViewDataBinding mContainingBinding;
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mLocalFieldObservers = new WeakListener[localFieldCount];
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Runs the pending bindings now. */
    public void executeBindingsInternal() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** The outermost binding runs its bindings at once (not on the next frame). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            executeBindingsInternal();
        }
    }

    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, layoutId);
    }

    /**
     * Slot 0 is the root, an included layout's root (tag "layout/<name>_0") gets the
     * included binding at its slot, and every other view whose id is in viewsWithIds its slot.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        if (isRoot) {
            bindings[0] = view;
        } else if (includes != null && tag instanceof String && ((String) tag).startsWith("layout/")) {
            String name = ((String) tag).substring(7, ((String) tag).lastIndexOf('_'));
            for (int i = 0; i < includes.layouts.length; i++) {
                if (includes.layouts[i].equals(name)) {
                    bindings[includes.indexes[i]] = DataBindingUtil.bind(view, includes.layoutIds[i]);
                    return;
                }
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts a binding includes: their names, binding slots and layout ids. */
    public static class IncludedLayouts {
        String[] layouts = new String[0];
        int[] indexes;
        int[] layoutIds;

        public IncludedLayouts(int bindingCount) {
        }

        /** The includes of the root (index 0). */
        public void setIncludes(String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts = layouts;
            this.indexes = indexes;
            this.layoutIds = layoutIds;
        }
    }

    /** Observer of one local field; the bindings here observe none. */
    public static class WeakListener {
    }
}
