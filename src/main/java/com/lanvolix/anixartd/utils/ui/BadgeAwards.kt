/*
 * Formats a badge ownership percentage for display. It returns null for missing, non-finite or
 * out-of-range values and strips whitespace that some locales put around the percent sign.
 */
package com.lanvolix.anixartd.utils.ui

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.lanvolix.anixartd.R
import java.text.NumberFormat
import java.util.Locale

fun formatOwnership(context: Context, value: Double?): String? {
    if (value == null || !value.isFinite() || value !in 0.0..100.0) return null
    // Values above 0 but under 0.01 are shown as 0.01 with the less-than string.
    val isSmallPositive = value > 0.0 && value < 0.01
    val formatted = NumberFormat.getPercentInstance(
        ConfigurationCompat.getLocales(context.resources.configuration).get(0)
            ?: Locale.getDefault()
    ).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 2
    }.format(
        (if (isSmallPositive) 0.01 else value) / 100.0
    ).filterNot(Char::isWhitespace)

    return context.getString(
        if (isSmallPositive) R.string.badge_ownership_less_than else R.string.badge_ownership,
        formatted
    )
}
