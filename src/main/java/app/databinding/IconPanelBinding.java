/*
 * Base binding for a two-tab panel, with a headset tab and a me tab, holding an icon, a layout and
 * a label for each tab. The constructor stores the six views and passes 0 to the superclass as its
 * third argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class IconPanelBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The fields are grouped by widget type rather than by tab, so each tab's icon, layout and
     * label sit apart.
     */
    public final ImageView tabHeadsetIv;
    public final ImageView tabMeIv;
    public final LinearLayout tabHeadsetLayout;
    public final LinearLayout tabMeLayout;
    public final TextView tabHeadsetTv;
    public final TextView tabMeTv;
    public IconPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView tabHeadsetIv,
          ImageView tabMeIv, LinearLayout tabHeadsetLayout, LinearLayout tabMeLayout, TextView tabHeadsetTv,
          TextView tabMeTv) {
        super(bindingComponent, root, 0);
        this.tabHeadsetIv = tabHeadsetIv;
        this.tabMeIv = tabMeIv;
        this.tabHeadsetLayout = tabHeadsetLayout;
        this.tabMeLayout = tabMeLayout;
        this.tabHeadsetTv = tabHeadsetTv;
        this.tabMeTv = tabMeTv;
    }
}
