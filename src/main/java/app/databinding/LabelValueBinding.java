/*
 * Base binding for a screen with a version text, a check-update text and an included toolbar
 * binding. The constructor stores the three and passes 1 to the superclass, as ButtonListBinding,
 * MapLayoutBinding and WebBinding also do.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class LabelValueBinding extends androidx.databinding.ViewDataBinding {
    public final TextView checkUpdateTv;
    public final ToolbarBinding toolbarBinding;
    public final TextView versionTv;
    public LabelValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView checkUpdateTv,
          ToolbarBinding toolbarBinding, TextView versionTv) {
        super(bindingComponent, root, 1);
        this.checkUpdateTv = checkUpdateTv;
        this.toolbarBinding = toolbarBinding;
        this.versionTv = versionTv;
    }
}
