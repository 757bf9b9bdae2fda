// Stand-in for CameraX's StateObservable.ErrorWrapper (not served here): the error state that the
// first-commit copy of StateObservable.ObserverWrapper (options.ValueDispatcher) tells apart.
package options;

public final class ErrorValue {
    public final Throwable error;

    public ErrorValue(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
