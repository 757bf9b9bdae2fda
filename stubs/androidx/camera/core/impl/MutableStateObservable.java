// Stand-in for CameraX's MutableStateObservable (camera-core is not served here): an observable value
// with an initial state, as the first-commit copy of QuirkSettingsHolder (options.QuirkRegistry) makes it.
package androidx.camera.core.impl;

import java.util.concurrent.atomic.AtomicReference;

public final class MutableStateObservable<T> {
    private final AtomicReference<Object> mState;

    private MutableStateObservable(Object initialState) {
        mState = new AtomicReference<>(initialState);
    }

    public static <T> MutableStateObservable<T> withInitialState(T initialState) {
        return new MutableStateObservable<>(initialState);
    }
}
