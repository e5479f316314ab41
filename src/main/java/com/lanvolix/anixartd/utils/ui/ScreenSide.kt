/*
 * Three side constants, LEFT, RIGHT and CENTER, with no behaviour attached.
 */
package com.lanvolix.anixartd.utils.ui

enum class ScreenSide {
    LEFT, RIGHT, CENTER
}
