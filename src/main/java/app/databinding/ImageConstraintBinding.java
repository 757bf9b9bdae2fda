/*
 * Abstract binding that keeps a selection image, a name label and their ConstraintLayout container
 * in final fields. bind(View) fetches the binding for a fixed layout constant and casts it, so a
 * mismatched binding type throws ClassCastException. No observable fields are tracked.
 */
package app.databinding;

import com.evmelix.essonio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageConstraintBinding extends ViewDataBinding {

    public static ImageConstraintBinding bind(View view) {
        return (ImageConstraintBinding) bind(null, view, R.layout.item_quick_opetation);
    }
    public ImageConstraintBinding(View root,ImageView selectIv,TextView nameTv,ConstraintLayout container,DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.selectIv = selectIv;
        this.container = container;
        this.nameTv = nameTv;
    }
    public final ImageView selectIv;
    public final ConstraintLayout container;
    public final TextView nameTv;}
