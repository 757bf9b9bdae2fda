// Stand-in: the name under which the code calls kotlin-stdlib's arrayListOf and Collection.contains
// (kotlin.collections.CollectionsKt); hands on to them.
package helper;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class ListHelper {
    private ListHelper() {}

    @SafeVarargs
    public static <T> ArrayList<T> toList(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static boolean contains(Collection<?> items, Object item) {
        return items.contains(item);
    }
}
