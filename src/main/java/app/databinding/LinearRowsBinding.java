package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds five row layouts, each assigned once in the constructor. The base receives 0 as its third
 * argument.
 */
public abstract class LinearRowsBinding extends ViewDataBinding {

    public LinearRowsBinding(DataBindingComponent bindingComponent, View root,LinearLayout arg1,LinearLayout arg2,LinearLayout arg3,LinearLayout arg4,LinearLayout arg5) {
        super(bindingComponent, root, 0);
        this.firstRow = arg1;
        this.secondRow = arg2;
        this.thirdRow = arg3;
        this.fourthRow = arg4;
        this.fifthRow = arg5;
    }
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;}
