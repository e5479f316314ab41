/*
 * Number formatting and dp-to-pixel helpers: whole numbers get space-grouped thousands, doubles
 * are rounded to one decimal with a trailing ".0" dropped, and the extension functions forward to
 * the top-level ones under JvmNames that keep their JVM signatures apart.
 */
package com.lanvolix.anixartd.utils.string

import android.content.Context
import android.util.TypedValue
import android.view.View

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun formatLong(number: Long): String {
    val symbols = DecimalFormatSymbols(Locale.ENGLISH)
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ' '

    // Groups every three digits with a space, e.g. 1234567 becomes "1 234 567"; no fraction part
    // appears for a Long.
    val formatter = DecimalFormat("#,###.##", symbols)
    return formatter.format(number)

}

fun formatInt(number: Int): String {
    val symbols = DecimalFormatSymbols(Locale.ENGLISH)
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ' '

    val formatter = DecimalFormat("#,###.##", symbols)
    return formatter.format(number)
}

fun formatDouble(number: Double): String {
    // Math.rint rounds halves to the even neighbour, e.g. 2.25 → 22.5 → 22 → 2.2, and 2.96 → 29.6
    // → 30 → 3.0, shown as "3".
    val roundOff: Double = Math.rint(number * 10) / 10
    return roundOff.toString().replace(".0","")
}

fun Context.dpToPx(dp: Float): Int {
    // toInt truncates, e.g. 10dp at density 2.625 is 26.25 and returns 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}

fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()
}

fun View.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}

fun View.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()
}

@JvmName("formatIntValue")
fun Int.formatInt() = formatInt(this)

@JvmName("formatLongValue")
fun Long.formatLong() = formatLong(this)

fun formatDoubleWithoutTrailingZero(number: Double) = formatDouble(number)

@JvmName("formatDoubleValue")
fun Double.formatDoubleWithoutTrailingZero() = formatDouble(this)
