package app.coroutine;

import coil3.network.NetworkResponseBody;
import app.context.ResumeTarget;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.AppUtils;
import okio.Buffer;

/**
 * Suspension state for AppUtils.awaitResponse; buffer, body and label persist between suspending
 * and resuming.
 */
public final class AwaitResponseContinuation extends ContinuationImpl {
    public Buffer buffer;
    public Object result;
    public int label;
    public NetworkResponseBody body;

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result before flagging so awaitResponse sees both on re-entry.
        this.result = result;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return AppUtils.awaitResponse(null, this);
    }

    public AwaitResponseContinuation(ResumeTarget resumeTarget) {
        super(resumeTarget);
    }
}
