// Stand-in for Drake Spannable's span helpers (com.github.liangjingkanji:spannable, not served
// here): only replaceSpan, as the consent dialog calls it.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Applies the span that [replacement] returns for each occurrence of [oldValue]; a null result
 * leaves that occurrence alone. The text and the spans already on it are kept.
 */
fun CharSequence.replaceSpan(
    oldValue: String,
    ignoreCase: Boolean = false,
    replacement: (MatchResult) -> Any?
): CharSequence {
    val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
    val matches = Regex(Regex.escape(oldValue), options).findAll(this).toList()
    if (matches.isEmpty()) return this
    val builder = SpannableStringBuilder(this)
    for (match in matches) {
        val span = replacement(match) ?: continue
        builder.setSpan(span, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
