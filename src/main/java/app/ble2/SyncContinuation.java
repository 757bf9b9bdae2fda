/*
 * Continuation state for the suspending GeneralBleAdapter.parsePacket call: it stores the resumed
 * result and re-enters parsePacket with itself, passing a null packet argument.
 */
package app.ble2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import packets.Packet;

public final class SyncContinuation extends ContinuationImpl {
    public Packet L$0;
    public Object result;
    public int label;
    public final GeneralBleAdapter this$0;

    public SyncContinuation(GeneralBleAdapter generalBleAdapter, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = generalBleAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this object as one that is being resumed.
        this.label |= Integer.MIN_VALUE;
        return GeneralBleAdapter.parsePacket(this.this$0, null, this);
    }
}
