package com.lanvolix.anixartd.utils.ui

import com.lanvolix.anixartd.R

/**
 * How a badge of each rarity looks: its accent colour, its label, how strongly the accent tints
 * the frame and glows behind the sheet, and the animated effect of the two highest rarities.
 */
enum class BadgeRarityStyle(
    val colorRes: Int,
    val label: Int,
    val ratio: Float,
    val glowAlpha: Int,
    val effect: BadgeRarityEffect?
) {
    UNKNOWN(R.color.badge_rarity_common, R.string.badge_rarity_common, 0f, 0, null),
    COMMON(R.color.badge_rarity_common, R.string.badge_rarity_common, 0.05f, 0, null),
    UNCOMMON(R.color.badge_rarity_uncommon, R.string.badge_rarity_uncommon, 0.1f, 24, null),
    RARE(R.color.badge_rarity_rare, R.string.badge_rarity_rare, 0.15f, 32, null),
    EPIC(R.color.badge_rarity_epic, R.string.badge_rarity_epic, 0.2f, 40, BadgeRarityEffect.EPIC),
    LEGENDARY(R.color.badge_rarity_legendary, R.string.badge_rarity_legendary, 0.25f, 48, BadgeRarityEffect.LEGENDARY);

    companion object {
        /** A rarity given by its number (1 common .. 5 legendary) or its name; anything else is UNKNOWN. */
        fun fromString(value: String?): BadgeRarityStyle {
            val number = value?.trim()?.toIntOrNull()
            if (number != null) return values().getOrNull(number) ?: UNKNOWN
            return values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
        }

        fun forRarity(rarity: String?) = fromString(rarity)
    }
}
