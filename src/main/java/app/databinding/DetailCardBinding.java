/*
 * Base binding for a device detail card that keeps final references to seventeen views. These are:
 * battery rows for the case and the left and right sides, an add-device button, a connection
 * status text and dot, a device image and title, separate layouts for the with-device and
 * no-device states, a RecyclerView, a game mode switch, a hint text and a menu icon. The
 * constructor only copies each argument into its field and passes 0 as the third superclass
 * argument. No included binding is held here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each of the three battery rows is a pair of fields: a LinearLayout and the TextView that
     * goes with it.
     */
    public final LinearLayout batteryCaseLayout;
    public final TextView batteryCaseTv;
    public final LinearLayout batteryLeftLayout;
    public final TextView batteryLeftTv;
    public final LinearLayout batteryRightLayout;
    public final TextView batteryRightTv;
    public final Button btnAddDevice;
    public final TextView connectStatusTv;
    public final View connectStatusDot;
    /**
     * deviceLayout and noDeviceLayout are both ConstraintLayouts held side by side; nothing in
     * this class decides which one is shown.
     */
    public final ConstraintLayout deviceLayout;
    public final ImageView deviceImgIv;
    public final TextView deviceTitleTv;
    public final ConstraintLayout noDeviceLayout;
    public final RecyclerView recyclerView;
    /**
     * This is a platform Switch, unlike the AppCompat SwitchCompat that ButtonListBinding holds.
     */
    public final Switch gameModeSwitch;
    public final TextView hintTv;
    public final ImageView menuIv;
    public DetailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
          LinearLayout batteryCaseLayout, TextView batteryCaseTv, LinearLayout batteryLeftLayout,
          TextView batteryLeftTv, LinearLayout batteryRightLayout, TextView batteryRightTv, Button btnAddDevice,
          TextView connectStatusTv, View connectStatusDot, ConstraintLayout deviceLayout, ImageView deviceImgIv,
          TextView deviceTitleTv, ConstraintLayout noDeviceLayout, RecyclerView recyclerView,
          Switch gameModeSwitch, TextView hintTv, ImageView menuIv) {
        super(bindingComponent, root, 0);
        this.batteryCaseLayout = batteryCaseLayout;
        this.batteryCaseTv = batteryCaseTv;
        this.batteryLeftLayout = batteryLeftLayout;
        this.batteryLeftTv = batteryLeftTv;
        this.batteryRightLayout = batteryRightLayout;
        this.batteryRightTv = batteryRightTv;
        this.btnAddDevice = btnAddDevice;
        this.connectStatusTv = connectStatusTv;
        this.connectStatusDot = connectStatusDot;
        this.deviceLayout = deviceLayout;
        this.deviceImgIv = deviceImgIv;
        this.deviceTitleTv = deviceTitleTv;
        this.noDeviceLayout = noDeviceLayout;
        this.recyclerView = recyclerView;
        this.gameModeSwitch = gameModeSwitch;
        this.hintTv = hintTv;
        this.menuIv = menuIv;
    }
}
