/*
 * Abstract binding that keeps five LinearLayout rows (about, clear cache, privacy, reset, user
 * agreement) in final fields. It has no static bind(View), so instances come only through a
 * subclass constructor, which passes 0 local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearRowsBinding extends ViewDataBinding {

    public LinearRowsBinding(DataBindingComponent bindingComponent, View root,LinearLayout layoutAbout,LinearLayout layoutClearCache,LinearLayout layoutPrivacy,LinearLayout layoutReset,LinearLayout layoutUserAgreement) {
        super(bindingComponent, root, 0);
        this.layoutAbout = layoutAbout;
        this.layoutClearCache = layoutClearCache;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutReset = layoutReset;
        this.layoutUserAgreement = layoutUserAgreement;
    }
    public final LinearLayout layoutAbout;
    public final LinearLayout layoutClearCache;
    public final LinearLayout layoutPrivacy;
    public final LinearLayout layoutReset;
    public final LinearLayout layoutUserAgreement;}
