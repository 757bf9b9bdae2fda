/*
 * Empty context singleton. Folding returns the initial value untouched, lookups always give null,
 * removing a key returns the same instance, and adding another context returns that context
 * unchanged.
 */
package app.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NoContext implements CoroutineContextNode, Serializable {
    public static final NoContext INSTANCE = new NoContext();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        // The key must not be null even though the result is always null.
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        // A fixed hash of 0 suits a value that carries no state.
        return 0;
    }

    @Override
    public final CoroutineContextNode minusKey(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContextNode plus(CoroutineContextNode context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The empty context adds nothing to the sum, so the argument itself becomes the result.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
