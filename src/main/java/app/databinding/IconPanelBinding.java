package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds no toolbarBinding. The icons, panels and texts are final and filled strictly in
 * constructor argument order.
 */
public abstract class IconPanelBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView titleText;
    public final TextView subtitleText;
    public IconPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView leftIcon,
          ImageView rightIcon, LinearLayout leftPanel, LinearLayout rightPanel, TextView titleText,
          TextView subtitleText) {
        // Passes 0, like the other bindings here that hold no toolbarBinding.
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
