/*
 * Gives equalizer screen code typed access to its views by position. presetLabel0..5, band0..9 and
 * bandLabel0..9 are numbered so code can address a preset or band by index. Every field is final
 * and set once by the constructor. The presets arrive as parameters in alphabetical order but are
 * stored by display position, so field number and parameter position differ.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.VerticalRangeSeekBar;

/**
 * Base of the activity_equalizer binding (RangeSeekBarScreenBinding): the preset/custom tabs, the
 * six preset labels (natural, rock, pop, jazz, country, classic) in their panel, and the custom
 * panel with the ten band sliders, their value labels and the reset button.
 */
public abstract class ScrollBaseBinding extends ViewDataBinding {
    public final TextView customButton;
    public final TextView modeButton;
    public final LinearLayout presetPanel;
    public final TextView presetLabel0;
    public final TextView presetLabel1;
    public final TextView presetLabel2;
    public final TextView presetLabel3;
    public final TextView presetLabel4;
    public final TextView presetLabel5;
    public final TextView resetButton;
    public final VerticalRangeSeekBar band0;
    public final VerticalRangeSeekBar band1;
    public final VerticalRangeSeekBar band2;
    public final VerticalRangeSeekBar band3;
    public final VerticalRangeSeekBar band4;
    public final VerticalRangeSeekBar band5;
    public final VerticalRangeSeekBar band6;
    public final VerticalRangeSeekBar band7;
    public final VerticalRangeSeekBar band8;
    public final VerticalRangeSeekBar band9;
    /**
     * The included toolbar's binding. In the constructor it sits between band9 and bandLabel0, so
     * a shift there moves every band label.
     */
    public final ToolbarBinding toolbarInclude;
    public final TextView bandLabel0;
    public final TextView bandLabel1;
    public final TextView bandLabel2;
    public final TextView bandLabel3;
    public final TextView bandLabel4;
    public final TextView bandLabel5;
    public final TextView bandLabel6;
    public final TextView bandLabel7;
    public final TextView bandLabel8;
    public final TextView bandLabel9;
    public final LinearLayout customPanel;

    /**
     * Parameters of one type sit side by side, so a swap compiles silently. The preset labels must
     * arrive as classic, country, jazz, natural, pop, rock.
     */
    public ScrollBaseBinding(DataBindingComponent bindingComponent, View root, TextView customButton,
            TextView modeButton, LinearLayout presetPanel, TextView classicLabel, TextView countryLabel,
            TextView jazzLabel, TextView naturalLabel, TextView popLabel, TextView rockLabel,
            TextView resetButton, VerticalRangeSeekBar band0, VerticalRangeSeekBar band1,
            VerticalRangeSeekBar band2, VerticalRangeSeekBar band3, VerticalRangeSeekBar band4,
            VerticalRangeSeekBar band5, VerticalRangeSeekBar band6, VerticalRangeSeekBar band7,
            VerticalRangeSeekBar band8, VerticalRangeSeekBar band9, ToolbarBinding toolbarInclude,
            TextView bandLabel0, TextView bandLabel1, TextView bandLabel2, TextView bandLabel3,
            TextView bandLabel4, TextView bandLabel5, TextView bandLabel6, TextView bandLabel7,
            TextView bandLabel8, TextView bandLabel9, LinearLayout customPanel) {
        // The 1 is ViewDataBinding's count of local observable fields this binding tracks.
        super(bindingComponent, root, 1);
        this.customButton = customButton;
        this.modeButton = modeButton;
        this.presetPanel = presetPanel;
        // Remaps the alphabetical parameters to display positions. naturalLabel, the fourth preset
        // parameter, becomes presetLabel0, and classicLabel, the first, becomes presetLabel5; code
        // reading presetLabel2 gets the pop label.
        this.presetLabel0 = naturalLabel;
        this.presetLabel1 = rockLabel;
        this.presetLabel2 = popLabel;
        this.presetLabel3 = jazzLabel;
        this.presetLabel4 = countryLabel;
        this.presetLabel5 = classicLabel;
        this.resetButton = resetButton;
        // Sliders and band labels are copied with matching indices, band n to band n and bandLabel
        // n to bandLabel n, with no remapping, unlike the presets.
        this.band0 = band0;
        this.band1 = band1;
        this.band2 = band2;
        this.band3 = band3;
        this.band4 = band4;
        this.band5 = band5;
        this.band6 = band6;
        this.band7 = band7;
        this.band8 = band8;
        this.band9 = band9;
        this.toolbarInclude = toolbarInclude;
        this.bandLabel0 = bandLabel0;
        this.bandLabel1 = bandLabel1;
        this.bandLabel2 = bandLabel2;
        this.bandLabel3 = bandLabel3;
        this.bandLabel4 = bandLabel4;
        this.bandLabel5 = bandLabel5;
        this.bandLabel6 = bandLabel6;
        this.bandLabel7 = bandLabel7;
        this.bandLabel8 = bandLabel8;
        this.bandLabel9 = bandLabel9;
        this.customPanel = customPanel;
    }
}
