// Stand-in for kotlin-stdlib's CoroutineContext.Element.DefaultImpls (get, minusKey, plus), over the
// first-commit copy of the context classes (app.context). plus needs the stdlib's CombinedContext, which
// the copy has only on the Kotlin side (ContextChain); Combined below is that list of elements.
package defaults;

import app.context.ContextElement;
import app.context.ContextKey;
import app.context.CoroutineContextNode;
import app.context.NoContext;
import kotlin.jvm.functions.Function2;

public final class ElementDefaults {
    private ElementDefaults() {
    }

    public static ContextElement get(ContextElement element, ContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static CoroutineContextNode minusKey(ContextElement element, ContextKey key) {
        return element.getKey().equals(key) ? NoContext.INSTANCE : element;
    }

    /** Each element of context replaces the one under the same key; adding the empty context changes nothing. */
    public static CoroutineContextNode plus(CoroutineContextNode self, CoroutineContextNode context) {
        if (context == NoContext.INSTANCE) {
            return self;
        }
        Function2 add = (acc, element) -> {
            ContextElement added = (ContextElement) element;
            CoroutineContextNode removed = ((CoroutineContextNode) acc).minusKey(added.getKey());
            return removed == NoContext.INSTANCE ? added : new Combined(added, removed);
        };
        return (CoroutineContextNode) context.fold(self, add);
    }

    /** The newest element and the older ones (left). */
    public static class Combined implements CoroutineContextNode {
        public final ContextElement element;
        public final CoroutineContextNode left;

        public Combined(ContextElement element, CoroutineContextNode left) {
            this.element = element;
            this.left = left;
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            return operation.invoke(left.fold(initial, operation), element);
        }

        @Override
        public ContextElement get(ContextKey key) {
            ContextElement found = element.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public CoroutineContextNode minusKey(ContextKey key) {
            if (element.get(key) != null) {
                return left;
            }
            CoroutineContextNode newLeft = left.minusKey(key);
            if (newLeft == left) {
                return this;
            }
            return newLeft == NoContext.INSTANCE ? element : new Combined(element, newLeft);
        }

        @Override
        public CoroutineContextNode plus(CoroutineContextNode context) {
            return ElementDefaults.plus(this, context);
        }
    }
}
