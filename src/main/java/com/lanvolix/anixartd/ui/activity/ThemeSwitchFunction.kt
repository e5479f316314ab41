/*
 * Adapts MainActivity.refreshUpdateBanner3 to a (Boolean) -> Unit, forwarding the argument
 * unchanged.
 */
package com.lanvolix.anixartd.ui.activity

class ThemeSwitchFunction(private val receiver: MainActivity) : (Boolean) -> Unit {
    override fun invoke(second: Boolean) {
        receiver.refreshUpdateBanner3(second)
    }
}
