// Stand-in: kotlinx-coroutines' CancellableContinuation as HandlerContext's delay runnable uses it:
// resumeOn(dispatcher) = resumeUndispatched(Unit) on that dispatcher; hands on to it.
package coroutines;

import handler.HandlerDispatcher;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class PendingContinuation {
    public final CancellableContinuation<Unit> continuation;

    public PendingContinuation(CancellableContinuation<Unit> continuation) {
        this.continuation = continuation;
    }

    public void resumeOn(HandlerDispatcher dispatcher) {
        continuation.resumeUndispatched(dispatcher.dispatcher, Unit.INSTANCE);
    }
}
