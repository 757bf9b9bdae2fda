// Stand-in: R8's name for kotlinx-coroutines' BuildersKt: m is launch with its defaults
// (launch$default); hands on to BuildersKt.launch.
package N3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class t_2 {
    private t_2() {}

    /** mask bit 1: context left out (empty); bit 2: start left out (DEFAULT). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job m(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }
}
