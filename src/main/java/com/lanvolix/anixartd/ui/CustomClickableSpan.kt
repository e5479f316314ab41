/*
 * Clickable text span that runs the given lambda on tap and keeps the default link paint, minus
 * the underline.
 */
package com.lanvolix.anixartd.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomClickableSpan(val action: ()->Unit): ClickableSpan() {
    final override fun onClick(view: View) {
        action()
    }

    final override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
