// Stand-in: the name under which the code calls kotlin-stdlib's padStart(length, '0'); hands on to
// StringsKt.padStart.
package text;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    public static String padStart(int length, String value) {
        return StringsKt.padStart(value, length, '0');
    }
}
