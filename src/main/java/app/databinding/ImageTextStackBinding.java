package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import h0.b_2;
import h0.c_2;
import h0.e_2;

public abstract class ImageTextStackBinding extends e_2 {

    public static ImageTextStackBinding bind(View view) {
        // The cast fails with ClassCastException if the returned object is not an
        // ImageTextStackBinding.
        return (ImageTextStackBinding) c_2.a.b(view, 2131427405);
    }
    /**
     * Both ImageView arguments are kept, arg1 as iconView and arg5 as badgeView, so swapping them
     * swaps the fields.
     */
    public ImageTextStackBinding(b_2 bindingComponent, View root,ImageView arg1,TextView arg2,TextView arg3,ConstraintLayout arg4,ImageView arg5) {
        super(bindingComponent, root, 0);
        this.iconView = arg1;
        this.titleView = arg2;
        this.subtitleView = arg3;
        this.container = arg4;
        this.badgeView = arg5;
    }
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout container;
    public final ImageView badgeView;}
