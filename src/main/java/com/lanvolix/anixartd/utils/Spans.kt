package com.lanvolix.anixartd.utils

import android.text.Spannable
import java.util.regex.Pattern

/**
 * Sets, on each match of the pattern, one span from each factory (given the matched text).
 */
fun applySpans(spanned: Spannable, pattern: Pattern, vararg spanOf: (String) -> Any) {
    val matcher = pattern.matcher(spanned)
    while (matcher.find()) {
        val word = spanned.subSequence(matcher.start(), matcher.end()).toString()
        for (factory in spanOf) {
            spanned.setSpan(factory(word), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
