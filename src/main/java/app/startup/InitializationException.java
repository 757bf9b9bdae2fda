package app.startup;

/**
 * kind tags the failure. Only kind 5 changes behaviour, and wrapping another throwable always uses
 * kind 0.
 */
public final class InitializationException extends RuntimeException {
    public final int kind;

    // kind is set before super() so that fillInStackTrace already sees it
    public InitializationException(int i) {
        kind = i;
        super();
    }

    public InitializationException(String s, int i) {
        kind = i;
        super(s);
    }

    public InitializationException(String s, int i, Throwable e) {
        kind = i;
        super(s, e);
    }

    public InitializationException(Throwable th) {
        kind = 0;
        super(th);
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
