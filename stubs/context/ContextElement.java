// Stand-in: another name under which the code reaches kotlin-stdlib's CoroutineContext.Element, the
// first-commit copy's app.context.ContextElement; it is one.
package context;

public interface ContextElement extends app.context.ContextElement {
}
