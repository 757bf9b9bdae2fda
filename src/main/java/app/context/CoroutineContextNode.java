package app.context;

import functions.SuspendFunction2;

/**
 * A context keyed by ContextKey; minusKey and plus return nodes.
 */
public interface CoroutineContextNode {
    Object fold(Object initial, SuspendFunction2 operation);

    ContextElement get(ContextKey key);

    CoroutineContextNode minusKey(ContextKey key);

    CoroutineContextNode plus(CoroutineContextNode context);
}
