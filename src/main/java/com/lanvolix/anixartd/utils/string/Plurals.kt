package com.lanvolix.anixartd.utils.string

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Counted texts from plural resources: the number is put into the text, and a zero count can take
 * its own string.
 */
object Plurals {

    /** The plural form for the count, with the count put in (its callers format it no further). */
    @JvmStatic
    fun getQuantityString(context: Context, count: Int, @PluralsRes pluralRes: Int): String =
        context.resources.getQuantityString(pluralRes, count, count)

    @JvmStatic
    fun getPluralString(context: Context, count: Int, @PluralsRes pluralRes: Int): String =
        context.resources.getQuantityString(pluralRes, count, count)

    /** The zero string for a count of 0, else the plural form with the count. */
    @JvmStatic
    fun getPluralStringOrDefault(context: Context, count: Int, @PluralsRes pluralRes: Int, @StringRes zeroRes: Int): String =
        if (count == 0) context.getString(zeroRes) else getPluralString(context, count, pluralRes)

    @JvmStatic
    fun getPluralOrDefault(context: Context, count: Int, @PluralsRes pluralRes: Int, @StringRes zeroRes: Int) =
        getPluralStringOrDefault(context, count, pluralRes, zeroRes)

    @JvmStatic
    fun getPluralStringOrZero(context: Context, count: Int, @PluralsRes pluralRes: Int, @StringRes zeroRes: Int) =
        getPluralStringOrDefault(context, count, pluralRes, zeroRes)

    @JvmStatic
    fun format(context: Context, count: Int, @PluralsRes pluralRes: Int, @StringRes zeroRes: Int) =
        getPluralStringOrDefault(context, count, pluralRes, zeroRes)
}
