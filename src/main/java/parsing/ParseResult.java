package parsing;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * The advert parser's result: manufacturer.ParseSuccess or manufacturer.ParseFailure. until() is
 * kotlin-stdlib's RangesKt.until, which the code calls under this name.
 */
public abstract class ParseResult {
    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
