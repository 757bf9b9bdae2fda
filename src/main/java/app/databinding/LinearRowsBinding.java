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

    public LinearRowsBinding(DataBindingComponent bindingComponent, View root,LinearLayout firstRow,LinearLayout secondRow,LinearLayout thirdRow,LinearLayout fourthRow,LinearLayout fifthRow) {
        super(bindingComponent, root, 0);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
    }
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;}
