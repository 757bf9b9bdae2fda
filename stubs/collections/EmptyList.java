// Stand-in: the name under which the code reaches kotlin-stdlib's EmptyList (internal there):
// CollectionsKt.emptyList().
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
