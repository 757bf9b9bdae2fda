// Stand-in: the name under which the code calls kotlin-stdlib's listOf(element); hands on to it.
package ktsupport;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
