/*
 * Turns text into a spannable whose links are coloured and clickable through custom spans. linkify
 * lets Linkify mark web URLs and e-mail addresses with URLSpans, then applyLinkSpans replaces each
 * URLSpan with a CustomClickableSpan, a UrlDataSpan marker and a colour span. The marker lets
 * later passes skip ranges that are already converted. The TextView showing the result needs
 * setLinkMovement, or the clickable spans never receive taps.
 */
package com.lanvolix.anixartd.utils.network

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.webkit.URLUtil
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.CustomClickableSpan
import com.lanvolix.anixartd.ui.CustomLinkMovementMethod
import com.lanvolix.anixartd.ui.UrlDataSpan

import unnamed.ActionDispatcher3
import unnamed.ViewerActionDispatcher

@Suppress("unused")
object UrlUtils {

    /**
     * Clickable spans react to touches only with a link movement method. The transparent highlight
     * hides the background shown while a link is pressed.
     */
    fun setLinkMovement(view: TextView) {
        view.movementMethod = CustomLinkMovementMethod()
        view.highlightColor = Color.TRANSPARENT
    }

    /**
     * Both checks must pass. matches() requires the whole string to be a web URL, so a URL
     * surrounded by other words is rejected.
     */
    fun isValidWebUrl(url: String): Boolean =
        URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()

    fun isValidUrl(url: String): Boolean = isValidWebUrl(url)

    fun linkify(context: Context, content: String): SpannableStringBuilder = SpannableStringBuilder(
        SpannableString(content)
    ).apply {
        applyLinkSpans(context, this, R.color.link_color, ViewerActionDispatcher(1, 3))

        // Adds plain URLSpans, which the next pass converts into custom spans.
        Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)

        applyLinkSpans(context, this, R.color.link_color, ViewerActionDispatcher(1, 3))
    }

    /**
     * Applies link spans to the spannable builder
     * @param context context
     * @param builder spannable builder
     * @param colorRes color resource to use for links
     * @param onClick callback for non-email URLs
     */
    fun styleLinks(context: Context, builder: SpannableStringBuilder, @ColorRes colorRes: Int, onClick: (link: String, title: String) -> Any?) =
        applyLinkSpans(context, builder, colorRes, onClick)

    fun applyLinkSpans(
        context: Context,
        builder: SpannableStringBuilder,
        @ColorRes colorRes: Int,
        onClick: (link: String, title: String) -> Any?
    ) {
        // getSpans returns an array snapshot, so removing and adding spans inside the loop does
        // not change what is iterated.
        builder.getSpans(0, builder.length, URLSpan::class.java).forEach { urlSpan ->
            val start = builder.getSpanStart(urlSpan)
            val end = builder.getSpanEnd(urlSpan)

            val existingUrlSpans = builder.getSpans(start, end, UrlDataSpan::class.java)
            // A UrlDataSpan in the range means an earlier pass already handled it.
            val needsProcessing = existingUrlSpans.isEmpty()

            // The URLSpan is removed even when the range is skipped, so a duplicate URLSpan over a
            // handled range does not keep its default click action.
            builder.removeSpan(urlSpan)

            if (needsProcessing) {
                val originalUrl = urlSpan.url
                val rawUrl = originalUrl
                val title = builder.subSequence(start, end).toString()

                builder.removeSpan(urlSpan)

                when {
                    // E-mail links go to their own handler and never reach onClick.
                    rawUrl.startsWith("mailto:") -> {
                        builder.setSpan(
                            CustomClickableSpan { ActionDispatcher3(11, context, rawUrl).invoke() },
                            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    else -> {
                        builder.setSpan(
                            CustomClickableSpan {
                                onClick.invoke(rawUrl, title)
                            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                builder.setSpan(UrlDataSpan(originalUrl), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
