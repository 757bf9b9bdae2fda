// Stand-in: the name under which the code reaches kotlinx-coroutines-android's HandlerContext (a
// dispatcher over a Handler); it holds one.
package handler;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HandlerDispatcher {
    public final CoroutineDispatcher dispatcher;

    public HandlerDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
