/*
 * Observer that forwards each changed value to a wrapped one-argument callback. Equality and hash
 * code follow the callback, so two wrappers around the same callback count as one observer.
 */
package app.equalizer;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {
    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is not a CallbackObserver is never equal, even another Observer.
        if (!(other instanceof Observer) || !(other instanceof CallbackObserver)) {
            return false;
        }
        Function1 callback = this.callback;
        Function1 otherCallback = ((CallbackObserver) other).callback;
        return Intrinsics.areEqual(callback, otherCallback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
