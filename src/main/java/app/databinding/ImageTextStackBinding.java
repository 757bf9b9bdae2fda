/*
 * Abstract binding that keeps five views in final fields: deviceImgIv, macTv, nameTv, signalIv and
 * their ConstraintLayout container. bind(View) fetches the binding for a fixed layout constant
 * through ViewDataBinding and casts it.
 */
package app.databinding;

import com.evmelix.essonio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextStackBinding extends ViewDataBinding {

    public static ImageTextStackBinding bind(View view) {
        return (ImageTextStackBinding) bind(null, view, R.layout.item_scan_device);
    }
    /**
     * Views must arrive in this order. The two ImageViews, or the two TextViews, could be swapped
     * without a compile error.
     */
    public ImageTextStackBinding(DataBindingComponent bindingComponent, View root,ImageView deviceImgIv,TextView macTv,TextView nameTv,ConstraintLayout container,ImageView signalIv) {
        super(bindingComponent, root, 0);
        this.deviceImgIv = deviceImgIv;
        this.macTv = macTv;
        this.nameTv = nameTv;
        this.container = container;
        this.signalIv = signalIv;
    }
    public final ImageView deviceImgIv;
    public final TextView macTv;
    public final TextView nameTv;
    public final ConstraintLayout container;
    public final ImageView signalIv;}
