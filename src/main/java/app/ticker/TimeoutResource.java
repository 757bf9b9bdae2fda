package app.ticker;

import internal.Intrinsics;

import cleanup.Closeables;

import resource.ResourceHandle;

import java.io.Closeable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Starts in state 2, which close() treats as already closed, so close() does nothing until
 * something else changes state.
 */
public final class TimeoutResource implements Serializable, Closeable {
    public final TimeUnit timeUnit;
    public final long timeout = 3;
    public int state = 0;
    public ResourceHandle resource;
    public final ArrayList listeners;
    public final ArrayList waiters;
    public long idleTimeout = 3L;

    public TimeoutResource(TimeUnit unit) {
        // A null unit is rejected before any field is set.
        Intrinsics.checkNotNull("unit", unit);
        this.timeUnit = unit;
        this.listeners = new ArrayList();
        this.waiters = new ArrayList();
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
            Closeables.close(res);
        }
        // Marked closed only after the handle is released, so a repeat close() returns early.
        state = 2;
    }
}
