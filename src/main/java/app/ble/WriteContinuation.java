package app.ble;

import continuation.ContinuationContext;
import sync.Owner;

/**
 * Suspension state for CommandQueue.handleResponse; data and owner are held here while the call is
 * suspended.
 */
public final class WriteContinuation extends ContinuationContext {
    public byte[] data;
    public Object result;
    public int label;
    public Owner owner;
    public final CommandQueue repository;

    public WriteContinuation(CommandQueue commandQueue, ContinuationContext continuationContext) {
        super(continuationContext);
        this.repository = commandQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // The queue is passed explicitly because handleResponse is static.
        return CommandQueue.handleResponse(this.repository, null, this);
    }
}
