package app.ble;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspension state for CommandQueue.handleResponse; data and owner are held here while the call is
 * suspended.
 */
public final class WriteContinuation extends ContinuationImpl {
    public byte[] data;
    public Object result;
    public int label;
    public Mutex owner;
    public final CommandQueue repository;

    public WriteContinuation(CommandQueue commandQueue, Continuation<Object> continuationContext) {
        super(continuationContext);
        this.repository = commandQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleResponse(this.data, this);
    }
}
