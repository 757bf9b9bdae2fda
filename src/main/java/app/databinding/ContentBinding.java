/*
 * Base binding that stores a single content view reference and passes 0 as its third constructor
 * argument.
 */
package app.databinding;

import android.view.View;

public abstract class ContentBinding extends androidx.databinding.ViewDataBinding {
    public final View contentView;
    public ContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }
}
