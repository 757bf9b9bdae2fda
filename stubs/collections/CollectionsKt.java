// Stand-in: the name under which the code calls kotlin-stdlib's kotlin.collections.CollectionsKt;
// hands on to it.
package collections;

public final class CollectionsKt {
    private CollectionsKt() {}

    /** Thrown by indexed iteration when the index overflows Int. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
