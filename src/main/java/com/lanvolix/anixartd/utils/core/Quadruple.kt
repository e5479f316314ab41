package com.lanvolix.anixartd.utils.core

/** Four values together, as Pair and Triple hold two and three. */
data class Quadruple<out A, out B, out C, out D>(
    @JvmField val first: A,
    @JvmField val second: B,
    @JvmField val third: C,
    @JvmField val fourth: D
)
