/*
 * Shows a quality badge by setting the label, background drawable and text color for quality codes
 * 1, 2 and 3, and hides the background for any other code.
 */
package com.lanvolix.anixartd.utils.ui

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lanvolix.anixartd.R

object QualityBadge {
    fun setQuality(background: View, text: TextView, quality: Int) {
        // For any other value, including 0, only the background is hidden; the text view keeps its
        // previous content.
        when (quality) {
            1 -> applyBadge(background, text, R.string.label_quality_fhd, R.drawable.bg_quality_fhd, R.color.quality_fhd_text)
            2 -> applyBadge(background, text, R.string.label_quality_qhd, R.drawable.bg_quality_qhd, R.color.quality_qhd_text)
            3 -> applyBadge(background, text, R.string.label_quality_4k, R.drawable.bg_quality_4k, R.color.quality_uhd_text)
            else -> background.hide()
        }
    }

    fun applyBadge(
        background: View,
        text: TextView,
        @StringRes stringRes: Int,
        @DrawableRes backgroundRes: Int,
        @ColorRes textColorRes: Int
    ) {
        // Made visible first because a reused view may have been hidden by an earlier call.
        background.visibility = View.VISIBLE
        background.setBackgroundResource(backgroundRes)
        text.setText(stringRes)
        text.setTextColor(ContextCompat.getColor(background.context, textColorRes))
    }
}
