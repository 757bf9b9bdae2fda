/*
 * Base binding for a map screen holding a map view, address and time texts, a divider, a
 * play-sound icon with status and action texts, a recenter icon and an included toolbar binding.
 * The constructor only stores these and passes 1 to the superclass, matching ButtonListBinding,
 * LabelValueBinding and WebBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.MapView;

public abstract class MapLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final TextView addressText;
    public final View divider;
    /**
     * This map view type comes from an external maps library, not from the platform widgets.
     */
    public final MapView mapView;
    public final ImageView playSoundIv;
    public final TextView soundActionText;
    public final TextView soundStatusText;
    public final ImageView recenterIv;
    public final TextView timeText;
    public final ToolbarBinding toolbarBinding;
    public MapLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView addressText, View divider,
          MapView mapView, ImageView playSoundIv, TextView soundActionText, TextView soundStatusText,
          ImageView recenterIv, TextView timeText, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, 1);
        this.addressText = addressText;
        this.divider = divider;
        this.mapView = mapView;
        this.playSoundIv = playSoundIv;
        this.soundActionText = soundActionText;
        this.soundStatusText = soundStatusText;
        this.recenterIv = recenterIv;
        this.timeText = timeText;
        this.toolbarBinding = toolbarBinding;
    }
}
