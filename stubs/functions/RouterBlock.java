// Stand-in: the name under which the code implements kotlin-stdlib's
// kotlin.jvm.functions.Function0; it is one.
package functions;

import kotlin.jvm.functions.Function0;

public interface RouterBlock<R> extends Function0<R> {
}
