/*
 * Keeps MultiHandler.handleHBleEvent's state across a suspension. L$0 holds the HBle event and
 * label the point to resume at, and invokeSuspend calls back into that method with this object.
 */
package app.ble2;

import app.ble.adapter.MultiHandler;
import app.ble.hble.HBleEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HBleEventContinuation extends ContinuationImpl {
    public HBleEvent L$0;
    public Object result;
    public int label;
    public final MultiHandler this$0;

    public HBleEventContinuation(MultiHandler multiHandler, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = multiHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption of handleHBleEvent, which continues with
        // result.
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the event, which L$0 already holds.
        return this.this$0.handleHBleEvent(null, this);
    }
}
