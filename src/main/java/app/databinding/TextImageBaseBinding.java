package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBaseBinding extends ViewDataBinding {

    public TextImageBaseBinding(DataBindingComponent bindingComponent, View root,TextView arg1,ImageView arg2,ToolbarBinding arg3,TextView arg4) {
        // Passes 1 where the include-free bases pass 0. toolbarInclude is stored alongside the
        // three views.
        super(bindingComponent, root, 1);
        this.titleView = arg1;
        this.iconView = arg2;
        this.toolbarInclude = arg3;
        this.subtitleView = arg4;
    }
    public final TextView titleView;
    public final ImageView iconView;
    public final ToolbarBinding toolbarInclude;
    public final TextView subtitleView;}
