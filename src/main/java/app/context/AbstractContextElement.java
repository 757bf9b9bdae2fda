/*
 * Base for a context element that is also a context holding only itself. fold applies the
 * operation once to this element, while lookup, removal and combining are delegated to
 * ElementDefaults with this element as the receiver.
 */
package app.context;

import defaults.ElementDefaults;

import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Calls operation exactly once, with the accumulator first and this element second.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContextNode minusKey(ContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final CoroutineContextNode plus(CoroutineContextNode context) {
        return ElementDefaults.plus(this, context);
    }
}
