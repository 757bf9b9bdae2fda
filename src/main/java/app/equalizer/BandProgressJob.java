/*
 * Coroutine body that moves one equalizer band's vertical seek bar to a given level. invoke builds
 * a fresh copy through create, bound to the new continuation, and runs invokeSuspend on it at
 * once. invokeSuspend rethrows any failure carried in its input and only then sets the bar's
 * progress.
 */
package app.equalizer;

import com.evmelix.essonio.ui.headset.EqualizerActivity;
import com.jaygoo.widget.VerticalRangeSeekBar;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class BandProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EqualizerActivity activity;
    public final int bandIndex;
    public final int value;

    public BandProgressJob(EqualizerActivity equalizerActivity, int bandIndex, int value, Continuation continuation) {
        super(continuation);
        this.activity = equalizerActivity;
        this.bandIndex = bandIndex;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured activity, band index and value are copied into a new job, so each launch
        // runs on its own instance.
        BandProgressJob job = (BandProgressJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BandProgressJob(this.activity, this.bandIndex, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Seek bars are offset by 12 from the band level
        ((VerticalRangeSeekBar) this.activity.seekBars.get(this.bandIndex)).setProgress(this.value + 12);
        return Unit.INSTANCE;
    }
}
