// Stand-in: the name under which the code reaches kotlin-stdlib's ContinuationInterceptor.Key, over
// the first-commit copy's app.context.ContextKey: the one key of the interceptor element.
package context;

public final class ContextKey implements app.context.ContextKey {
    public static final ContextKey INSTANCE = new ContextKey();

    private ContextKey() {}
}
