/*
 * Shortens a count for display by dividing it by a million or a thousand with integer division and
 * putting the quotient into the matching format string; e.g. 1_999_999 gives 1 in count_million
 * and 999_999 gives 999 in count_thousand.
 */
package com.lanvolix.anixartd.utils

import android.content.Context

import com.lanvolix.anixartd.R

object Counters {

    @JvmStatic
    fun formatCount(context: Context, count: Long): String {
        return when {
            count >= 1_000_000 -> {
                String.format(context.getString(R.string.count_million), count / 1_000_000)
            }
            count >= 1_000 -> {
                String.format(context.getString(R.string.count_thousand), count / 1_000)
            }
            else -> {
                count.toString()
            }
        }
    }

}
