// Stand-in: the name under which the code calls kotlin-stdlib's List.getOrNull
// (kotlin.collections.CollectionsKt); hands on to it.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
