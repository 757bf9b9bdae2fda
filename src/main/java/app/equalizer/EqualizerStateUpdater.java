/*
 * Two observers of equalizer state that restyle the activity's views, with kind choosing which.
 * Kind 0 receives the selected EqualizerPreset or null: it resets every preset label to the
 * unselected look and then, for a non-null preset, marks the label matching its ordinal. Any other
 * kind receives the custom-mode flag, swaps the selected styling between the mode and custom tab
 * buttons, shows the preset panel or the custom panel, and enables the seek bars only in custom
 * mode.
 */
package app.equalizer;

import android.view.View;
import android.widget.TextView;

import com.evmelix.essonio.ui.headset.EqualizerActivity;

import app.databinding.ScrollBaseBinding;
import app.startup.InitializationException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Iterator;
import com.evmelix.essonio.R;

public final class EqualizerStateUpdater implements Function1 {
    public final int kind;
    public final EqualizerActivity activity;

    public EqualizerStateUpdater(EqualizerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        EqualizerActivity equalizerActivity = this.activity;
        View view;
        switch (this.kind) {
            case 0:
                EqualizerPreset equalizerPreset = (EqualizerPreset) value;
                // Clearing all labels first keeps at most one label looking selected; a null
                // preset leaves them all unselected.
                Iterator it = equalizerActivity.presetLabels.iterator();
                while (it.hasNext()) {
                    // Each preset label is cast to TextView to set its colour; an entry that is
                    // not a TextView throws ClassCastException.
                    View view2 = (View) it.next();
                    view2.setBackgroundResource(R.drawable.bg_preset_normal);
                    ((TextView) view2).setTextColor(equalizerActivity.getColor(R.color.text_unselected));
                }
                if (equalizerPreset != null) {
                    // Ordinals 0 to 5 map to presetLabel0 to presetLabel5 in enum order, so JAZZ,
                    // ordinal 3, highlights presetLabel3. Any other ordinal throws
                    // InitializationException, so a new preset needs a matching label and case.
                    switch (equalizerPreset.ordinal()) {
                        case 0:
                            view = ((ScrollBaseBinding) equalizerActivity.getBinding()).presetLabel0;
                            break;
                        case 1:
                            view = ((ScrollBaseBinding) equalizerActivity.getBinding()).presetLabel1;
                            break;
                        case 2:
                            view = ((ScrollBaseBinding) equalizerActivity.getBinding()).presetLabel2;
                            break;
                        case 3:
                            view = ((ScrollBaseBinding) equalizerActivity.getBinding()).presetLabel3;
                            break;
                        case 4:
                            view = ((ScrollBaseBinding) equalizerActivity.getBinding()).presetLabel4;
                            break;
                        case 5:
                            view = ((ScrollBaseBinding) equalizerActivity.getBinding()).presetLabel5;
                            break;
                        default:
                            throw new InitializationException(7);
                    }
                    // Throws if the binding field for that label is null.
                    Intrinsics.checkNotNull(view);
                    view.setBackgroundResource(R.drawable.bg_preset_selected);
                    ((TextView) view).setTextColor(equalizerActivity.getColor(R.color.text_selected));
                }
                return unit;
            default:
                Boolean bool = (Boolean) value;
                // A null flag throws here rather than being treated as false.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                // true styles the custom tab as selected and clears the mode tab; false does the
                // reverse.
                if (booleanValue) {
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).modeButton.setBackgroundResource(android.R.color.transparent);
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).modeButton.setTextColor(equalizerActivity.getColor(R.color.text_unselected));
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).customButton.setBackgroundResource(R.drawable.bg_tab_selected);
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).customButton.setTextColor(equalizerActivity.getColor(R.color.text_selected));
                } else {
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).modeButton.setBackgroundResource(R.drawable.bg_tab_selected);
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).modeButton.setTextColor(equalizerActivity.getColor(R.color.text_selected));
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).customButton.setBackgroundResource(android.R.color.transparent);
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).customButton.setTextColor(equalizerActivity.getColor(R.color.text_unselected));
                }
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so exactly one panel shows:
                // true shows the custom panel, false the preset panel.
                if (booleanValue) {
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).presetPanel.setVisibility(8);
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).customPanel.setVisibility(0);
                } else {
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).presetPanel.setVisibility(0);
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).customPanel.setVisibility(8);
                }
                // Seek bars follow the same flag, so bands are editable only while the custom
                // panel is visible.
                equalizerActivity.setSeekBarsEnabled(booleanValue);
                return unit;
        }
    }
}
