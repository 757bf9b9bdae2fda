package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBaseBinding extends ViewDataBinding {

    public TextImageBaseBinding(DataBindingComponent bindingComponent, View root,TextView titleView,ImageView iconView,ToolbarBinding toolbarInclude,TextView subtitleView) {
        // Passes 1 where the include-free bases pass 0. toolbarInclude is stored alongside the
        // three views.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.iconView = iconView;
        this.toolbarInclude = toolbarInclude;
        this.subtitleView = subtitleView;
    }
    public final TextView titleView;
    public final ImageView iconView;
    public final ToolbarBinding toolbarInclude;
    public final TextView subtitleView;}
