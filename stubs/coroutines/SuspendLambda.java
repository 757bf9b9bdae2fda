// Stand-in: the name under which the code extends kotlin-stdlib's SuspendLambda (the body of a
// two-argument suspend lambda: arity 2).
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(Continuation<Object> completion) {
        super(2, completion);
    }
}
