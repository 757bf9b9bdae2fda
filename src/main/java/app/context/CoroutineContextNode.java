/*
 * Shared contract for context values: fold over elements, look up or remove an element by key, and
 * combine with another context.
 */
package app.context;

import kotlin.jvm.functions.Function2;

public interface CoroutineContextNode {
    Object fold(Object initial, Function2 operation);

    ContextElement get(ContextKey key);

    CoroutineContextNode minusKey(ContextKey key);

    CoroutineContextNode plus(CoroutineContextNode context);
}
