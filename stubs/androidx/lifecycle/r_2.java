// Stand-in: the R8 name of lifecycle-runtime-ktx's LifecycleCoroutineScope (not served here): a
// coroutine scope on the main thread that is cancelled when its lifecycle is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class r_2 implements CoroutineScope, LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private final CoroutineContext coroutineContext;

    r_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());
        // The lifecycle takes observers on the main thread only.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            register();
        } else {
            new Handler(Looper.getMainLooper()).post(this::register);
        }
    }

    private void register() {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        } else {
            lifecycle.addObserver(this);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
