// Stand-in: the name under which the code calls kotlin-stdlib's CollectionsKt.toIntArray; hands on
// to it.
package utils;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static int[] toIntArray(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }
}
