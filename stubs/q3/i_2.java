// Stand-in: R8's name for kotlin-stdlib's collection helpers (kotlin.collections.CollectionsKt);
// R = collectionSizeOrDefault(items, 10). Hands on to it.
package q3;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {}

    public static int R(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
