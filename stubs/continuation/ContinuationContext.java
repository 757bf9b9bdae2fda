// Stand-in: the name under which the code extends kotlin-stdlib's
// kotlin.coroutines.jvm.internal.ContinuationImpl (the state holder of a suspend function); it is one.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationContext extends ContinuationImpl {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ContinuationContext(Continuation completion) {
        super(completion);
    }
}
