/*
 * Gives screen code typed access to the key-settings views. Each field is final and set once from
 * the constructor. The press rows come in pairs of a LinearLayout row and its TextView for single,
 * double, triple and long press, next to the two key tabs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_key_settings binding (LinearDetailBinding): the left/right tabs and the
 * single, double, triple and long press rows with their function texts.
 */
public abstract class LinearDetailBase extends ViewDataBinding {
    public final TextView tvRightKey;
    public final TextView tvDoubleClick;
    public final LinearLayout layoutDoubleClick;
    public final LinearLayout layoutLongPress;
    public final LinearLayout layoutSingleClick;
    public final LinearLayout layoutTripleClick;
    public final TextView tvLongPress;
    public final TextView tvLeftKey;
    public final TextView tvSingleClick;
    public final TextView tvTripleClick;
    /**
     * The included toolbar layout's binding.
     */
    public final ToolbarBinding toolbarBinding;

    /**
     * Many parameters share a type, so passing two views in swapped order still compiles but binds
     * each field to the wrong view; callers must keep this order.
     */
    public LinearDetailBase(DataBindingComponent bindingComponent, View root, TextView tvRightKey,
            TextView tvDoubleClick, LinearLayout layoutDoubleClick, LinearLayout layoutLongPress,
            LinearLayout layoutSingleClick, LinearLayout layoutTripleClick, TextView tvLongPress,
            TextView tvLeftKey, TextView tvSingleClick, TextView tvTripleClick,
            ToolbarBinding toolbarBinding) {
        // The 1 is ViewDataBinding's count of local observable fields this binding tracks.
        super(bindingComponent, root, 1);
        this.tvRightKey = tvRightKey;
        this.tvDoubleClick = tvDoubleClick;
        this.layoutDoubleClick = layoutDoubleClick;
        this.layoutLongPress = layoutLongPress;
        this.layoutSingleClick = layoutSingleClick;
        this.layoutTripleClick = layoutTripleClick;
        this.tvLongPress = tvLongPress;
        this.tvLeftKey = tvLeftKey;
        this.tvSingleClick = tvSingleClick;
        this.tvTripleClick = tvTripleClick;
        this.toolbarBinding = toolbarBinding;
    }
}
