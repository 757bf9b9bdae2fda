// Stand-in: the name under which the code reaches kotlin-stdlib's ContinuationInterceptor (the
// context element that ContextKey finds), over the first-commit copy's app.context.ContextElement.
package context;

public interface ContextKeyElement extends ContextElement {
}
