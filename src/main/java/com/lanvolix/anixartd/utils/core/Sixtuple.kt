package com.lanvolix.anixartd.utils.core

/** Six values together, as Pair and Triple hold two and three. */
data class Sixtuple<out A, out B, out C, out D, out E, out F>(
    @JvmField val first: A,
    @JvmField val second: B,
    @JvmField val third: C,
    @JvmField val fourth: D,
    @JvmField val fifth: E,
    @JvmField val sixth: F
)
