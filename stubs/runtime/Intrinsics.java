// Stand-in: the name under which the code calls kotlin-stdlib's Intrinsics (e =
// checkNotNullParameter, arguments in the caller's order); hands on to it.
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void e(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
