/*
 * Flow collector that accepts each emitted value and drops it; the cast to Number means a
 * non-numeric value fails with ClassCastException.
 */
package app.equalizer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector instance = new NoOpCollector();

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
