package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import h0.b_2;
import h0.c_2;
import h0.e_2;

public abstract class ConstraintImageTextBinding extends e_2 {

    public static ConstraintImageTextBinding bind(View view) {
        return (ConstraintImageTextBinding) c_2.a.b(view, 2131427402);
    }
    /**
     * Unlike most bindings here, root comes first and the component last. The ConstraintLayout is
     * the third view argument.
     */
    public ConstraintImageTextBinding(View root,ImageView arg1,TextView arg2,ConstraintLayout arg3,b_2 bindingComponent) {
        super(bindingComponent, root, 0);
        this.container = arg3;
        this.iconView = arg1;
        this.titleView = arg2;
    }
    public final ConstraintLayout container;
    public final ImageView iconView;
    public final TextView titleView;}
