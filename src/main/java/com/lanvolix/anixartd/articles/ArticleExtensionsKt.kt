/*
 * Converts dp to whole device pixels using the system display density, dropping any fraction.
 */
@file:JvmName("ArticleExtensionsKt")

package com.lanvolix.anixartd.articles

import android.content.res.Resources

fun dpToPx(
    dp: Int
): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}
