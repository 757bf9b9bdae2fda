// Stand-in: the name under which the code calls kotlin-stdlib's kotlin.jvm.internal.Intrinsics
// (checkNotNull(name, value) is checkNotNullParameter with the name first); hands on to it.
package internal;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkNotNull(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
