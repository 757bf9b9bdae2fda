package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds seventeen final views assigned in constructor order. Six TextViews, three LinearLayouts
 * and two ConstraintLayouts share types, so misordered arguments compile but fill the wrong
 * fields.
 */
public abstract class DetailCardBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout headerLayout;
    public final TextView headerTitle;
    public final LinearLayout bodyLayout;
    public final TextView bodyText;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final Button actionButton;
    public final TextView actionLabel;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final TextView statusText;
    public final ConstraintLayout detailLayout;
    public final RecyclerView itemList;
    /**
     * This is the platform Switch, not the SwitchCompat used for enableSwitch in
     * ButtonListBinding, so shared handling cannot assume one type.
     */
    public final Switch enableSwitch;
    public final TextView hintText;
    public final ImageView badgeImage;
    public DetailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
          LinearLayout headerLayout, TextView headerTitle, LinearLayout bodyLayout,
          TextView bodyText, LinearLayout footerLayout, TextView footerText, Button actionButton,
          TextView actionLabel, View divider, ConstraintLayout contentLayout, ImageView iconImage,
          TextView statusText, ConstraintLayout detailLayout, RecyclerView itemList,
          Switch enableSwitch, TextView hintText, ImageView badgeImage) {
        // Passes 0, as it holds no toolbarBinding.
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.bodyLayout = bodyLayout;
        this.bodyText = bodyText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.actionLabel = actionLabel;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.detailLayout = detailLayout;
        this.itemList = itemList;
        this.enableSwitch = enableSwitch;
        this.hintText = hintText;
        this.badgeImage = badgeImage;
    }
}
