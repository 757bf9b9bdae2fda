package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextStackBinding extends ViewDataBinding {

    public static ImageTextStackBinding bind(View view) {
        // The cast fails with ClassCastException if the returned object is not an
        // ImageTextStackBinding.
        return (ImageTextStackBinding) bind(null, view, 2131427405);
    }
    /**
     * Both ImageView arguments are kept, arg1 as deviceImgIv and arg5 as signalIv, so swapping them
     * swaps the fields.
     */
    public ImageTextStackBinding(DataBindingComponent bindingComponent, View root,ImageView arg1,TextView arg2,TextView arg3,ConstraintLayout arg4,ImageView arg5) {
        super(bindingComponent, root, 0);
        this.deviceImgIv = arg1;
        this.macTv = arg2;
        this.nameTv = arg3;
        this.container = arg4;
        this.signalIv = arg5;
    }
    public final ImageView deviceImgIv;
    public final TextView macTv;
    public final TextView nameTv;
    public final ConstraintLayout container;
    public final ImageView signalIv;}
