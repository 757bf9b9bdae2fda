// Stand-in: the name under which the code calls kotlinx-coroutines' handleCoroutineException;
// hands on to it (a context that is not a CoroutineContext counts as empty).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CoroutineExceptions {
    private CoroutineExceptions() {
    }

    public static void handle(Object context, Throwable error) {
        CoroutineContext ctx = context instanceof CoroutineContext ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE;
        CoroutineExceptionHandlerKt.handleCoroutineException(ctx, error);
    }
}
