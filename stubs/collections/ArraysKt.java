// Stand-in: the name under which the code calls kotlin-stdlib's kotlin.collections.ArraysKt; hands
// on to it.
package collections;

public final class ArraysKt {
    private ArraysKt() {}

    public static Iterable<Integer> asIterable(int[] values) {
        return kotlin.collections.ArraysKt.asIterable(values);
    }
}
