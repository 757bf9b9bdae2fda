// Stand-in: the name under which the code implements kotlin-stdlib's kotlin.jvm.functions.Function2
// (not a suspend type); it is one, so an implementation goes wherever a Function2 is asked for.
package functions;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
