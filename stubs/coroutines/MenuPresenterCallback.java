// Stand-in: the name (a wrong one) under which the code reaches the dispatcher behind
// kotlinx-coroutines' LimitedDispatcher: shouldYield = isDispatchNeeded, scheduleNext = dispatch.
package coroutines;

import dispatch.SerialExecutor;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MenuPresenterCallback {
    public final CoroutineDispatcher dispatcher;

    public MenuPresenterCallback(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public boolean shouldYield(SerialExecutor executor) {
        return dispatcher.isDispatchNeeded(executor.context);
    }

    public void scheduleNext(SerialExecutor executor, Runnable worker) {
        dispatcher.dispatch(executor.context, worker);
    }
}
