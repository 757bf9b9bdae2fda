package app.equalizer;

import app.context.Continuation;
import flow.FlowCollector;
import lang.Unit;

/**
 * Accepts an emitted number and discards it. A non-Number emission throws ClassCastException.
 */
public final class NoOpFunction implements FlowCollector {
    public static final NoOpFunction instance = new NoOpFunction();

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
