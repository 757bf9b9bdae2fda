package options;

import android.util.Log;

import androidx.core.util.Consumer;

import app.ble.adapter.MultiHandler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ValueDispatcher implements Runnable {
    /**
     * Marker for nothing delivered yet; it equals no other value, so the first real value, even
     * null, is delivered.
     */
    public static final Object NOT_SET = new Object();
    public final Executor listener;
    public final MultiHandler target;
    public final AtomicReference pending;

    public final AtomicBoolean running = new AtomicBoolean(true);
    public Object lastValue = NOT_SET;
    /**
     * Compared at the end of each pass; a change since the pass began means a newer value may be
     * waiting.
     */
    public int version = -1;
    public boolean scheduled = false;

    public ValueDispatcher(AtomicReference atomicReference, Executor listener, MultiHandler multiHandler) {
        this.pending = atomicReference;
        this.listener = listener;
        this.target = multiHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentVersion;
        Object obj;
        synchronized (this) {
            // Once running is false, the pass ends without delivering and only resets scheduled.
            if (!this.running.get()) {
                this.scheduled = false;
                return;
            }
            obj = this.pending.get();
            currentVersion = this.version;
        }
        while (true) {
            // Consecutive equal values are delivered once; for example, if pending holds 5 on two
            // passes in a row, the consumer sees it only the first time.
            if (!Objects.equals(this.lastValue, obj)) {
                this.lastValue = obj;
                if (obj instanceof ErrorValue) {
                    ((ErrorValue) obj).getClass();
                    this.target.getClass();
                    Log.e("ObserverToConsumerAdapter", "Unexpected error in Observable", null);
                } else {
                    // Delivery happens outside the lock, so the consumer can cause new updates
                    // without blocking on this object.
                    Consumer consumer = (Consumer) this.target.target;
                    consumer.accept(obj);
                }
            }
            synchronized (this) {
                // keep delivering while new values arrived during dispatch
                if (currentVersion != this.version && this.running.get()) {
                    obj = this.pending.get();
                    currentVersion = this.version;
                } else {
                    // Clearing scheduled under the lock marks that no dispatch loop is running any
                    // more.
                    this.scheduled = false;
                    return;
                }
            }
        }
    }
}
