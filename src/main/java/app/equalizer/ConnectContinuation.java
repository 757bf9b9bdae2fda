/*
 * Holds the suspend state of ConnectStateCollector.handleState: the resume value, a pending
 * BleStatus and the step number in label.
 */
package app.equalizer;

import app.ble2.BleStatus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public BleStatus pending;
    public Object result;
    public final ConnectStateCollector collector;
    public int label;

    public ConnectContinuation(ConnectStateCollector connectStateCollector, ContinuationImpl continuationContext) {
        super(continuationContext);
        this.collector = connectStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then passes this object back to
        // handleState with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleState(null, this);
    }
}
