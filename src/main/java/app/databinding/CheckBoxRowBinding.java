package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {

    /**
     * Throws ClassCastException if bind returns anything but a CheckBoxRowBinding for this
     * constant.
     */
    public static CheckBoxRowBinding bind(View view) {
        return (CheckBoxRowBinding) bind(null, view, 2131427403);
    }
    /**
     * All four views are stored once and never reassigned. The base gets 0.
     */
    public CheckBoxRowBinding(DataBindingComponent bindingComponent, View root,CheckBox arg1,TextView arg2,TextView arg3,TextView arg4) {
        super(bindingComponent, root, 0);
        this.checkBox = arg1;
        this.titleView = arg2;
        this.subtitleView = arg3;
        this.detailView = arg4;
    }
    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;}
