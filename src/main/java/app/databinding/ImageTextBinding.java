/*
 * Abstract binding that keeps an icon, a selection image, a type label and their ConstraintLayout
 * container in final fields. The static bind(View) obtains the binding for its layout constant
 * through ViewDataBinding and casts it. The constructor stores the four views as given.
 */
package app.databinding;

import com.evmelix.essonio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    /**
     * The cast throws ClassCastException if bind returns another type. Each bind() in these
     * files passes its own distinct constant.
     */
    public static ImageTextBinding bind(View view) {
        return (ImageTextBinding) bind(null, view, R.layout.item_equalizer);
    }
    public ImageTextBinding(DataBindingComponent bindingComponent, View root,ImageView iconIv,ConstraintLayout container,ImageView selectedView,TextView typeTv) {
        // Passing 0 means ViewDataBinding allocates no observable local fields for this binding.
        super(bindingComponent, root, 0);
        this.iconIv = iconIv;
        this.container = container;
        this.selectedView = selectedView;
        this.typeTv = typeTv;
    }
    public final ImageView iconIv;
    public final ConstraintLayout container;
    public final ImageView selectedView;
    public final TextView typeTv;}
