package app.coroutine;

import call.Call2;
import app.context.ResumeTarget;
import continuation.ContinuationContext;
import app.util.AppUtils;
import result.ResultHolder;

/**
 * Suspension state for AppUtils.awaitResponse; context, owner and label persist between suspending
 * and resuming.
 */
public final class SuspendRetry extends ContinuationContext {
    public ResultHolder context;
    public Object result;
    public int label;
    public Call2 owner;

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result before flagging so awaitResponse sees both on re-entry.
        this.result = result;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return AppUtils.awaitResponse(null, this);
    }

    public SuspendRetry(ResumeTarget resumeTarget) {
        super(resumeTarget);
    }
}
