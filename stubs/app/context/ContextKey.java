// Stand-in for kotlin-stdlib's CoroutineContext.Key, under the name the first-commit copy of the coroutine
// context classes (app.context) gives it: the key an element is found by.
package app.context;

public interface ContextKey {
}
