/*
 * Turns [src=name/] markers into images each time text is set. Each image is the drawable with
 * that name, tinted with the theme color for iconTintColor and sized to the line height. Markers
 * naming no drawable stay as text.
 */
package com.lanvolix.anixartd.ui.view

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.text.VerticalCenterImageSpan
import com.lanvolix.anixartd.utils.ui.getThemeColor
import java.util.regex.Pattern

// Replaces [src=name/] markers in the text with tinted drawable images
class TextViewWithImages : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setText(text: CharSequence, type: BufferType) {
        val context = context
        val fontSize = lineHeight.toFloat()
        val spannable = spannableFactory.newSpannable(text)

        // For example, "[src=ic_star/]" captures ic_star; names may hold only letters, digits and
        // underscores.
        val regex = Pattern.compile("""\Q[src=\E([a-zA-Z0-9_]+?)\Q/]\E""")
        val matcher = regex.matcher(spannable)

        while (matcher.find()) {
            // ImageSpans lying wholly inside the marker are removed so re-set text is not doubled;
            // a span reaching past the marker stops this check and leaves the marker without a new
            // image.
            val spanned = spannable.getSpans(matcher.start(), matcher.end(), ImageSpan::class.java)
            var continueLooping = true
            for (span in spanned) {
                val spanStart = spannable.getSpanStart(span)
                val spanEnd = spannable.getSpanEnd(span)
                if (spanStart >= matcher.start() && spanEnd <= matcher.end()) {
                    spannable.removeSpan(span)
                } else {
                    continueLooping = false
                    break
                }
            }

            val resourceName = spannable.subSequence(matcher.start(1), matcher.end(1))
                .toString()
                .trim { it <= ' ' }
            val id = context.resources.getIdentifier(
                resourceName,
                "drawable",
                context.packageName
            )
            // getIdentifier returns 0 when no drawable has that name, so the marker keeps its
            // text.
            if (id == 0) continue
            val drawable = context.resources.getDrawable(id)
            drawable.setTint(getThemeColor(R.attr.iconTintColor))

            // The image is a square one line high: lineHeight 48 gives 48 by 48 bounds.
            drawable.setBounds(0, 0, fontSize.toInt(), fontSize.toInt())

            if (continueLooping) spannable.setSpan(
                VerticalCenterImageSpan(drawable),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        super.setText(spannable, BufferType.SPANNABLE)
    }

    private companion object {
        val spannableFactory: Spannable.Factory = Spannable.Factory.getInstance()
    }
}
