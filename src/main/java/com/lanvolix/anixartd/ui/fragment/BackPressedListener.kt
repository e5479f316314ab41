/*
 * Declares one back-press callback whose outcome is reported as a Boolean.
 */
package com.lanvolix.anixartd.ui.fragment

interface BackPressedListener {
    fun onBackPressed(): Boolean
}
