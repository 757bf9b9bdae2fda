// Stand-in: the name under which the code extends kotlin-stdlib's ContinuationImpl (the state of a suspend
// function); it is one, and hands invokeSuspend on to the code's name for it (g).
package v3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class b_2 extends ContinuationImpl {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public b_2(Continuation completion) {
        super(completion);
    }

    public abstract Object g(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return g(result);
    }
}
