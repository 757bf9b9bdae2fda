package app.databinding;

import android.view.View;

/**
 * Passes 0 because it holds no toolbarBinding. Two screen bindings in this package extend it.
 */
public abstract class ContentBinding extends h0.e_2 {
    public final View contentView;
    public ContentBinding(h0.b_2 bindingComponent, View root, View contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }
}
