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
    public CheckBoxRowBinding(DataBindingComponent bindingComponent, View root,CheckBox checkBox,TextView titleView,TextView subtitleView,TextView detailView) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;}
