// Stand-in: the name under which the code calls kotlin-stdlib's array helpers (kotlin.collections.ArraysKt);
// hands on to them.
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ByteUtils {
    private ByteUtils() {}

    /** ArraysKt.copyOfRange(bytes, from, to), arguments in the caller's order. */
    public static byte[] copyOfRange(int fromIndex, int toIndex, byte[] bytes) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** ArraysKt.sliceArray(bytes, indices). */
    public static byte[] slice(byte[] bytes, IntRange indices) {
        return ArraysKt.sliceArray(bytes, indices);
    }

    /** ArraysKt.joinToString(bytes, separator, transform) with the other defaults. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

}
