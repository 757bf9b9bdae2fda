package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import h0.b_2;
import h0.c_2;
import h0.e_2;

public abstract class CheckBoxRowBinding extends e_2 {

    /**
     * Throws ClassCastException if c_2.a.b returns anything but a CheckBoxRowBinding for this
     * constant.
     */
    public static CheckBoxRowBinding bind(View view) {
        return (CheckBoxRowBinding) c_2.a.b(view, 2131427403);
    }
    /**
     * All four views are stored once and never reassigned. The base gets 0.
     */
    public CheckBoxRowBinding(b_2 bindingComponent, View root,CheckBox arg1,TextView arg2,TextView arg3,TextView arg4) {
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
