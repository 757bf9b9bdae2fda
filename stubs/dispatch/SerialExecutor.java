// Stand-in: kotlinx-coroutines' LimitedDispatcher (here with parallelism 1) as its worker
// (app.runner.DispatchRunnable kind 6) reads it: its task queue and the dispatcher behind it.
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;

import coroutines.MenuPresenterCallback;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SerialExecutor {
    public final MenuPresenterCallback dispatcher;
    public final CoroutineContext context = EmptyCoroutineContext.INSTANCE;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public SerialExecutor(MenuPresenterCallback dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void add(Runnable task) {
        queue.add(task);
    }

    public Runnable pollNext() {
        return queue.poll();
    }
}
