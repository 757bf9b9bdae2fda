// Stand-in: the name under which the consent dialog calls Drake Spannable's replaceSpan (a stand-in
// too, com.drake.spannable): spanText(text, oldValue, replacement) puts the span that replacement
// makes on each occurrence of oldValue. Hands on to it.
package helpers;

import com.drake.spannable.SpanUtilsKt;

import kotlin.jvm.functions.Function1;

public final class BitmapSizing {
    private BitmapSizing() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static CharSequence spanText(CharSequence text, String oldValue, Function1 replacement) {
        return SpanUtilsKt.replaceSpan(text, oldValue, false, replacement);
    }
}
