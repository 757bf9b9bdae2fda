package app.ble;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspension state for CommandQueue.handleResponse; data and mutex are held here while the call is
 * suspended.
 */
public final class ResponseContinuation extends ContinuationImpl {
    public byte[] data;
    public Object result;
    public int label;
    public Mutex mutex;
    public final CommandQueue queue;

    public ResponseContinuation(CommandQueue commandQueue, Continuation<Object> continuationContext) {
        super(continuationContext);
        this.queue = commandQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.queue.handleResponse(this.data, this);
    }
}
