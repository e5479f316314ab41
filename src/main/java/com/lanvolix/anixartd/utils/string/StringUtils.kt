package com.lanvolix.anixartd.utils.string

import kotlin.random.Random

object StringUtils {

    /** The text cut to maxLength characters, with "…" where it was cut. */
    @JvmStatic
    fun ellipsize(maxLength: Int, text: String): String =
        if (text.length <= maxLength) text else text.take(maxLength).trimEnd() + "…"

    /** A string of the given length of Latin letters and digits. */
    @JvmStatic
    fun randomString(length: Int): String {
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..length).map { chars[Random.nextInt(chars.size)] }.joinToString("")
    }
}
