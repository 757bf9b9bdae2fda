/*
 * Comparator for Comparable values, ascending for kind 0 and descending for any other kind.
 * NATURAL and REVERSE are shared instances, and reversed switches between them.
 */
package order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder NATURAL = new NaturalOrder(0);
    public static final NaturalOrder REVERSE = new NaturalOrder(1);

    public final int kind;

    public NaturalOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                Comparable ca = (Comparable) a;
                Comparable cb = (Comparable) b;
                // Null arguments are rejected here, before compareTo is called. A non-Comparable
                // argument fails earlier, at the cast.
                Intrinsics.checkNotNullParameter(ca, "a");
                Intrinsics.checkNotNullParameter(cb, "b");
                return ca.compareTo(cb);
            }
            default: {
                Comparable ca = (Comparable) a;
                Comparable cb = (Comparable) b;
                Intrinsics.checkNotNullParameter(ca, "a");
                Intrinsics.checkNotNullParameter(cb, "b");
                // Swapping the operands flips the sign. For compare(1, 2), natural order gives -1
                // but this case gives 1.
                return cb.compareTo(ca);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        // Returns the shared opposite instance rather than a wrapper, so reversing twice gives
        // back NATURAL. A kind other than 0 or 1 also maps to NATURAL.
        switch (kind) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }
}
