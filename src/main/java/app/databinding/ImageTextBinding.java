package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import h0.b_2;
import h0.c_2;
import h0.e_2;

public abstract class ImageTextBinding extends e_2 {

    /**
     * The cast throws ClassCastException if c_2.a.b returns another type. Each bind() in these
     * files passes its own distinct constant.
     */
    public static ImageTextBinding bind(View view) {
        return (ImageTextBinding) c_2.a.b(view, 2131427401);
    }
    public ImageTextBinding(b_2 bindingComponent, View root,ImageView arg1,ConstraintLayout arg2,ImageView arg3,TextView arg4) {
        super(bindingComponent, root, 0);
        this.iconView = arg1;
        this.container = arg2;
        this.badgeView = arg3;
        this.titleView = arg4;
    }
    public final ImageView iconView;
    public final ConstraintLayout container;
    public final ImageView badgeView;
    public final TextView titleView;}
