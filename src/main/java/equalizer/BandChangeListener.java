package equalizer;

import com.evmelix.essonio.ui.headset.EqualizerActivity;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Listener of one band's slider on the equalizer screen. The slider runs 0..24, the band level is
 * progress - 12. Each change shows on the band's label; when a drag ends, the level is stored in
 * the view model, the custom curve saved and sent to the device.
 */
public final class BandChangeListener implements OnRangeChangedListener {
    public final int index;
    public final EqualizerActivity activity;

    public BandChangeListener(int index, EqualizerActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        activity.updateBandLabel(index, (int) leftValue - 12);
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        activity.viewModel.setBand(index, (int) view.getLeftSeekBar().getProgress() - 12);
        activity.viewModel.saveCustomEq();
        activity.sendCustomEq();
    }
}
