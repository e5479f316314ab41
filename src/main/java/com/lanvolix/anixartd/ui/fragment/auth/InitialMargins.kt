/*
 * Holds four integer margins, one per side, as one comparable value.
 */
package com.lanvolix.anixartd.ui.fragment.auth

internal data class InitialMargins(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
