// Stand-in: the name under which the code builds kotlin-stdlib's IntRange (first, last, step 1):
// toRange() gives it.
package ranges;

import kotlin.ranges.IntRange;

public final class IntStepRange {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public IntRange toRange() {
        return new IntRange(first, last);
    }
}
