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

/**
 * Observer callback for the equalizer screen. Kind 0 handles the selected preset and any other
 * kind handles the custom-mode flag. It always returns Unit.
 */
public final class EqualizerStateUpdater implements Function1 {
    public final int kind;
    public final EqualizerActivity activity;

    public EqualizerStateUpdater(EqualizerActivity sourceContext, int resultCodeToUse) {
        this.kind = resultCodeToUse;
        this.activity = sourceContext;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        EqualizerActivity equalizerActivity = this.activity;
        View view;
        switch (this.kind) {
            case 0:
                EqualizerPreset equalizerPreset = (EqualizerPreset) p0;
                // Every label is reset to the unselected look first, so at most one stays
                // highlighted. A null preset leaves all of them unselected.
                Iterator it = equalizerActivity.presetLabels.iterator();
                while (it.hasNext()) {
                    View view2 = (View) it.next();
                    view2.setBackgroundResource(2131165317);
                    ((TextView) view2).setTextColor(equalizerActivity.getColor(2131034932));
                }
                if (equalizerPreset != null) {
                    // This switches on ordinal, not value. Reordering the EqualizerPreset
                    // constants changes which label lights up.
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
                            // Reached only if EqualizerPreset gains a constant that has no label
                            // here.
                            throw new InitializationException(7);
                    }
                    Intrinsics.checkNotNull(view);
                    view.setBackgroundResource(2131165316);
                    ((TextView) view).setTextColor(equalizerActivity.getColor(2131034942));
                }
                return unit;
            default:
                Boolean bool = (Boolean) p0;
                // A null flag throws here rather than being read as false.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                // True means custom mode: the custom button is highlighted and the preset button
                // goes transparent. False is the reverse.
                if (booleanValue) {
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).modeButton.setBackgroundResource(android.R.color.transparent);
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).modeButton.setTextColor(equalizerActivity.getColor(2131034932));
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).customButton.setBackgroundResource(2131165306);
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).customButton.setTextColor(equalizerActivity.getColor(2131034942));
                } else {
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).modeButton.setBackgroundResource(2131165306);
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).modeButton.setTextColor(equalizerActivity.getColor(2131034942));
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).customButton.setBackgroundResource(android.R.color.transparent);
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).customButton.setTextColor(equalizerActivity.getColor(2131034932));
                }
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so exactly one panel takes
                // layout space.
                if (booleanValue) {
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).presetPanel.setVisibility(8);
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).customPanel.setVisibility(0);
                } else {
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).presetPanel.setVisibility(0);
                    ((ScrollBaseBinding) equalizerActivity.getBinding()).customPanel.setVisibility(8);
                }
                // Seek bars are editable only in custom mode.
                equalizerActivity.setSeekBarsEnabled(booleanValue);
                return unit;
        }
    }
}
