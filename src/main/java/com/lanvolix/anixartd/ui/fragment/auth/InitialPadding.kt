/*
 * Holds four integer paddings, one per side, as one comparable value.
 */
package com.lanvolix.anixartd.ui.fragment.auth

internal data class InitialPadding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
