package app.ticker;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import resource.ResourceHandle;

import java.io.Closeable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Starts in state 2, which close() treats as already closed, so close() does nothing until
 * something else changes state.
 */
public final class TimeoutResource implements Serializable, Closeable {
    public final TimeUnit timeUnit;
    public final long timeout = 3;
    public int state = 0;
    public ResourceHandle resource;
    public final ArrayList<Function2<TimeoutResource, Long, Unit>> tickListeners;
    public final ArrayList<Function2<TimeoutResource, Long, Unit>> finishListeners;
    public long idleTimeout = 3L;

    public TimeoutResource(TimeUnit unit) {
        // A null unit is rejected before any field is set.
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.timeUnit = unit;
        this.tickListeners = new ArrayList();
        this.finishListeners = new ArrayList();
        this.state = 2;
    }

    @Override
    public final void close() {
        // State 2 means already closed
        if (state == 2) {
            return;
        }
        ResourceHandle res = resource;
        if (res != null) {
            CoroutineScopeKt.cancel(res, null);
        }
        // Marked closed only after the handle is released, so a repeat close() returns early.
        state = 2;
    }

    /** Adds a tick listener: block(timer, count) runs on every tick, the first one included. */
    public final TimeoutResource subscribe(Function2 block) {
        tickListeners.add(block);
        return this;
    }

    /** Adds a finish listener: block(timer, count) runs once, on the tick where the count reaches 1. */
    public final TimeoutResource finish(Function2 block) {
        finishListeners.add(block);
        return this;
    }

    /**
     * Counts down from timeout, one step per timeUnit, on the main thread; the first tick comes at
     * once. Does nothing while a count is running.
     */
    public final TimeoutResource start() {
        if (state != 2) {
            return this;
        }
        state = 0;
        idleTimeout = timeout;
        resource = new ResourceHandle(Dispatchers.getMain()).launch(PeriodicTaskKt.periodicTask(this, 0L));
        return this;
    }
}
