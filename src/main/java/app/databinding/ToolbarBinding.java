/*
 * Base binding that stores the single Toolbar view; it is the type the other screens hold as their
 * toolbarBinding field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {
    public final Toolbar toolbar;
    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }
}
