package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Passes 1 because it holds a toolbarBinding. Fields follow constructor argument order.
 */
public abstract class LabelValueBinding extends androidx.databinding.ViewDataBinding {
    public final TextView label;
    public final ToolbarBinding toolbarBinding;
    public final TextView valueText;
    public LabelValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView label,
          ToolbarBinding toolbarBinding, TextView valueText) {
        super(bindingComponent, root, 1);
        this.label = label;
        this.toolbarBinding = toolbarBinding;
        this.valueText = valueText;
    }
}
