package options;

import androidx.camera.core.impl.MutableStateObservable;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * DEFAULT_QUIRKS is declared before INSTANCE, so it is already set when INSTANCE's constructor
 * reads it as the starting state.
 */
public final class QuirkRegistry {
    public static final QuirkSettings DEFAULT_QUIRKS = new QuirkSettings();
    public static final QuirkRegistry INSTANCE = new QuirkRegistry();
    public final MutableStateObservable state;

    public QuirkRegistry() {
        QuirkSettings defaults = DEFAULT_QUIRKS;
        MutableStateObservable observable = MutableStateObservable.withInitialState(defaults);
        this.state = observable;
    }
}
