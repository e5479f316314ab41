/*
 * Formats counters for display: a ratio with one truncated decimal and a count shortened to
 * thousands or millions through localized format strings.
 */
package com.lanvolix.anixartd.utils.domain.moderation

import android.content.Context
import com.lanvolix.anixartd.R

object Counters {

    // Ratio with one truncated decimal place
    fun formatRatio(up: Long, down: Long): String {
        // Integer math scales by 10 and truncates: up 7, down 3 gives 23, shown as "2.3"; up 6,
        // down 3 gives 20, shown as "2". A down of 0 throws ArithmeticException.
        val ratio = (up * 10 / down)
        val wholePart = ratio / 10
        val fractionPart = ratio % 10

        return if (fractionPart == 0L) {
            "$wholePart"
        } else {
            "$wholePart.$fractionPart"
        }
    }

    fun formatCount(context: Context, count: Long): String {
        return when {
            // Integer division drops the remainder, so 1999999 passes 1 to the million format and
            // 1500 passes 1 to the thousand format.
            count >= 1_000_000 -> String.format(context.getString(R.string.million_count), count / 1_000_000)
            count >= 1_000 -> String.format(context.getString(R.string.thousand_count), count / 1_000)
            else -> count.toString()
        }
    }
}
