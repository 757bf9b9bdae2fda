// Stand-in for kotlin-stdlib's CoroutineContext.Element, under the name the first-commit copy of the
// coroutine context classes (app.context) gives it: a context of one element, with its key.
package app.context;

public interface ContextElement extends CoroutineContextNode {
    ContextKey getKey();
}
