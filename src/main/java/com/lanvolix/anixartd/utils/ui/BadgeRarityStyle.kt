package com.lanvolix.anixartd.utils.ui

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lanvolix.anixartd.R

/**
 * How a badge rarity shows: accent colour, label, the alpha of the glow behind the badge (0 = no
 * glow), how much of the accent tints the frame, and the animated effect of the higher rarities.
 */
enum class BadgeRarityStyle(
    @ColorRes val colorRes: Int,
    @StringRes val label: Int,
    val glowAlpha: Int,
    val ratio: Float,
    val effect: BadgeRarityEffect?,
) {
    UNKNOWN(R.color.text_secondary, R.string.badge_rarity_unknown, 0, 0f, null),
    COMMON(R.color.text_secondary, R.string.badge_rarity_common, 0, 0.06f, null),
    RARE(R.color.blue, R.string.badge_rarity_rare, 64, 0.12f, null),
    EPIC(R.color.purple, R.string.badge_rarity_epic, 96, 0.18f, BadgeRarityEffect.EPIC),
    LEGENDARY(R.color.yellow, R.string.badge_rarity_legendary, 128, 0.24f, BadgeRarityEffect.LEGENDARY);

    companion object {
        /** The style whose name matches [value] in any case; anything else is UNKNOWN. */
        @JvmStatic
        fun fromString(value: String?): BadgeRarityStyle =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN

        @JvmStatic
        fun forRarity(value: String?): BadgeRarityStyle = fromString(value)
    }
}
