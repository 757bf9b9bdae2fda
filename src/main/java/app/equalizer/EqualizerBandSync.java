/*
 * Flow collector that pushes equalizer state from a flow into the activity, with kind choosing
 * what the emitted value means. Kind 0 takes an integer preset code, finds the EqualizerPreset
 * with that value and selects it in the view model; a code that matches nothing is ignored. Any
 * other kind takes an int array of band levels and, for each index that has a seek bar, launches a
 * BandProgressJob in the activity's lifecycle scope and updates that band's label.
 */
package app.equalizer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.evmelix.essonio.ui.headset.EqualizerActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EqualizerBandSync implements FlowCollector {
    public final int kind;
    public final EqualizerActivity activity;

    public EqualizerBandSync(EqualizerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        EqualizerActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) value).intValue();
                EqualizerPreset[] presets = EqualizerPreset.values();
                int length = presets.length;
                EqualizerPreset next;
                // Look up the preset whose value matches the emitted one
                while (true) {
                    // Linear scan over all presets; reaching the end leaves next null, so for
                    // example a code of 9 selects nothing.
                    if (i >= length) {
                        next = null;
                        break;
                    }
                    next = presets[i];
                    if (next.value == intValue) {
                        break;
                    }
                    i++;
                }
                if (next != null) {
                    EqualizerViewModel equalizerViewModel = activity.viewModel;
                    // viewModel is a late-initialised property; reading it before it is set
                    // throws.
                    if (equalizerViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    equalizerViewModel.selectPreset(next);
                }
                return unit;
            default:
                Iterable bands = ArraysKt.asIterable((int[]) value);
                for (Object band : bands) {
                    int nextIndex = i + 1;
                    // Guards the running index against wrapping past Integer.MAX_VALUE.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int level = ((Number) band).intValue();
                    // Levels beyond the seek bar count are dropped: with 10 bars and 12 levels,
                    // indices 10 and 11 are skipped. The label is updated here directly, while the
                    // seek bar moves in the launched job.
                    if (i < activity.seekBars.size()) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BandProgressJob(activity, i, level, null));
                        activity.updateBandLabel(i, level);
                    }
                    i = nextIndex;
                }
                return unit;
        }
    }
}
