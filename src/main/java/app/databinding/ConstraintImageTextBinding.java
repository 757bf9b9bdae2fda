/*
 * Abstract binding that keeps an icon, a title and their ConstraintLayout container in final
 * fields. bind(View) resolves the binding for a fixed layout constant and casts it, so any other
 * binding type throws ClassCastException. No observable fields are tracked.
 */
package app.databinding;

import com.evmelix.essonio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageTextBinding extends ViewDataBinding {

    public static ConstraintImageTextBinding bind(View view) {
        return (ConstraintImageTextBinding) bind(null, view, R.layout.item_function_card);
    }
    /**
     * The component comes last here but is forwarded as ViewDataBinding's first argument, and each
     * view is stored under its own name whatever the parameter order.
     */
    public ConstraintImageTextBinding(View root,ImageView iconIv,TextView titleTv,ConstraintLayout container,DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
    }
    public final ConstraintLayout container;
    public final ImageView iconIv;
    public final TextView titleTv;}
