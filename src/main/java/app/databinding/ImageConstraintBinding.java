package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import h0.b_2;
import h0.c_2;
import h0.e_2;

public abstract class ImageConstraintBinding extends e_2 {

    public static ImageConstraintBinding bind(View view) {
        return (ImageConstraintBinding) c_2.a.b(view, 2131427404);
    }
    /**
     * Same parameter order as ConstraintImageTextBinding. The TextView is the second view argument
     * but is assigned after the container.
     */
    public ImageConstraintBinding(View root,ImageView arg1,TextView arg2,ConstraintLayout arg3,b_2 bindingComponent) {
        super(bindingComponent, root, 0);
        this.iconView = arg1;
        this.container = arg3;
        this.titleView = arg2;
    }
    public final ImageView iconView;
    public final ConstraintLayout container;
    public final TextView titleView;}
