/*
 * Holds the suspended state of MultiHandler.handleGeneralBleEvent. L$0 keeps the event and label
 * keeps the resume point while the call waits, and invokeSuspend re-enters that method with this
 * object.
 */
package app.ble2;

import app.ble.adapter.MultiHandler;
import app.ble.general.GeneralBleEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GeneralEventContinuation extends ContinuationImpl {
    public GeneralBleEvent L$0;
    public Object result;
    public int label;
    public final MultiHandler this$0;

    public GeneralEventContinuation(MultiHandler multiHandler, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = multiHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption of handleGeneralBleEvent, which continues
        // with result.
        this.label |= Integer.MIN_VALUE;
        // The event argument is null here; on re-entry the event comes from L$0.
        return this.this$0.handleGeneralBleEvent(null, this);
    }
}
