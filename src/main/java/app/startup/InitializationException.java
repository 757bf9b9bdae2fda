package app.startup;

/**
 * kind tags the failure. Only kind 5 changes behaviour, and wrapping another throwable always uses
 * kind 0.
 */
public final class InitializationException extends RuntimeException {
    public final int kind;

    // super() comes first, so the fillInStackTrace call that it makes still sees kind 0
    public InitializationException(int i) {
        super();
        kind = i;
    }

    public InitializationException(String s, int i) {
        super(s);
        kind = i;
    }

    public InitializationException(String s, int i, Throwable e) {
        super(s, e);
        kind = i;
    }

    public InitializationException(Throwable th) {
        super(th);
        kind = 0;
    }

    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        // kind 5 skips capturing the stack trace
        if (this.kind == 5) {
            synchronized (this) {
            }
            return this;
        }
        return super.fillInStackTrace();
    }
}
