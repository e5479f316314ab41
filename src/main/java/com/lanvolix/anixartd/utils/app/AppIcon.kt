package com.lanvolix.anixartd.utils.app

import com.lanvolix.anixartd.R

/**
 * A launcher icon the user can pick in the appearance settings; key is what the choice is stored
 * under.
 */
enum class AppIcon(val key: String, val iconRes: Int, val titleRes: Int) {
    DEFAULT("default", R.mipmap.ic_launcher, R.string.app_icon_default);

    companion object {
        @JvmField
        val ALL: List<AppIcon> = entries
    }
}
