// Stand-in: the name under which the code calls kotlin-stdlib's kotlin.jvm.internal.TypeIntrinsics
// arity check (beforeCheckcastToFunctionOfArity); hands on to it.
package jvm;

public final class TypeIntrinsics {
    private TypeIntrinsics() {}

    public static void checkFunctionArity(int arity, Object function) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
