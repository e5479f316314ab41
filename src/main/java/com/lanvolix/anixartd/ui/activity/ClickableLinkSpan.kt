/*
 * Text span that opens its URL through Common.openUrl when tapped and draws itself in the theme's
 * accent color with an underline.
 */
package com.lanvolix.anixartd.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.ui.resolveColor

class ClickableLinkSpan(private val activity: MainActivity, private val url: String) :
    ClickableSpan() {
    override fun onClick(view: View) {
        Common.openUrl(activity, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the default link styling first, so the two lines below override
        // its color and underline.
        super.updateDrawState(ds)
        ds.setColor(activity.resolveColor(R.attr.colorAccent))
        ds.isUnderlineText = true
    }
}
