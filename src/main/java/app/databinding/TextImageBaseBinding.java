/*
 * Abstract binding that keeps an app-name label, a logo image, a version label and a toolbar
 * include binding in final fields. It passes 1 as ViewDataBinding's local field count and offers
 * no static bind(View).
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBaseBinding extends ViewDataBinding {

    public TextImageBaseBinding(DataBindingComponent bindingComponent, View root,TextView appNameTv,ImageView logoIv,ToolbarBinding toolbarInclude,TextView versionTv) {
        super(bindingComponent, root, 1);
        this.appNameTv = appNameTv;
        this.logoIv = logoIv;
        this.toolbarInclude = toolbarInclude;
        this.versionTv = versionTv;
    }
    public final TextView appNameTv;
    public final ImageView logoIv;
    public final ToolbarBinding toolbarInclude;
    public final TextView versionTv;}
