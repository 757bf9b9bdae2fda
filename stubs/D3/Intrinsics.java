// Stand-in: the name under which the code calls kotlin-stdlib's kotlin.jvm.internal.Intrinsics (b =
// checkNotNull, a = areEqual, d = checkNotNullExpressionValue with the arguments swapped); hands on to it.
package D3;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void d(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
