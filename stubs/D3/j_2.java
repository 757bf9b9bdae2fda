// Stand-in: R8's name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics (name before value here);
// hands on to it: e = checkNotNullParameter, d = checkNotNullExpressionValue, b = checkNotNull,
// h = throwUninitializedPropertyAccessException, a = areEqual.
package D3;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {}

    public static void e(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean a(Object x, Object y) {
        return Intrinsics.areEqual(x, y);
    }
}
