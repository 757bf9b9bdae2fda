// Stand-in: the name under which the code calls kotlin-stdlib's
// CollectionsKt.collectionSizeOrDefault (the capacity that Iterable.map starts its list with);
// hands on to it.
package utils;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
