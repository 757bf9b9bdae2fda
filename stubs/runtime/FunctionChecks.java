// Stand-in: the name under which the code calls kotlin-stdlib's
// TypeIntrinsics.beforeCheckcastToFunctionOfArity; hands on to it.
package runtime;

import kotlin.jvm.internal.TypeIntrinsics;

public final class FunctionChecks {
    private FunctionChecks() {
    }

    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
