/*
 * Abstract binding that keeps a checkbox and three text views of one row in final public fields.
 * Callers get an instance from bind(View), which goes through ViewDataBinding's static bind with a
 * null component and a fixed layout constant. Concrete subclasses supply the flag handling.
 */
package app.databinding;

import com.evmelix.essonio.R;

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
        return (CheckBoxRowBinding) bind(null, view, R.layout.item_log_file);
    }
    public CheckBoxRowBinding(DataBindingComponent bindingComponent, View root,CheckBox checkBox,TextView logDateTv,TextView logNameTv,TextView logSizeTv) {
        // The 0 is ViewDataBinding's local field count, so this binding tracks no observable
        // fields.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.logDateTv = logDateTv;
        this.logNameTv = logNameTv;
        this.logSizeTv = logSizeTv;
    }
    public final CheckBox checkBox;
    public final TextView logDateTv;
    public final TextView logNameTv;
    public final TextView logSizeTv;}
