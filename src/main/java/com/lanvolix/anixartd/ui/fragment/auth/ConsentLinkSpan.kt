/*
 * A clickable span for consent checkbox text that opens its URL through Common.openUrl, using the
 * checkbox's context.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.lanvolix.anixartd.utils.core.Common

internal class ConsentLinkSpan(
    private val checkBox: AppCompatCheckBox,
    private val url: String,
    private val linkColor: Int,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        Common.openUrl(checkBox.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Replaces the paint's default link color with linkColor and keeps the underline.
        ds.color = linkColor
        ds.isUnderlineText = true
    }
}
