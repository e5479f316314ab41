package com.lanvolix.anixartd.utils.ui

import android.text.Spannable
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import com.lanvolix.anixartd.ui.CustomClickableSpan
import java.util.regex.Pattern

/**
 * Puts the span that [spanCallback] makes on every match of [pattern]; with [clickableSpanCallback]
 * the match also becomes clickable and hands its text to it.
 */
fun Spannable.applyPatternSpans(
    pattern: Pattern,
    clickableSpanCallback: ((String) -> Unit)? = null,
    spanCallback: () -> Any
) {
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        val match = matcher.group()
        setSpan(spanCallback(), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (clickableSpanCallback != null) {
            setSpan(
                CustomClickableSpan { clickableSpanCallback(match) },
                matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/**
 * Turns every match of [pattern] into a link to the URL that [urlFormatter] makes of it; a tap hands
 * the match to [onClick] instead of opening the URL.
 */
fun Spannable.linkifyMatches(pattern: Pattern, onClick: (String) -> Unit, urlFormatter: (String) -> String) {
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        val match = matcher.group()
        setSpan(object : URLSpan(urlFormatter(match)) {
            override fun onClick(widget: View) = onClick(match)
        }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
