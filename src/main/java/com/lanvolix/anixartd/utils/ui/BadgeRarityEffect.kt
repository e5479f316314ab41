package com.lanvolix.anixartd.utils.ui

/**
 * Animated effects shown for the higher badge rarities.
 */
enum class BadgeRarityEffect(
    val intensity: Float,
    val secondaryIntensity: Float,
    val particles: Particles,
    val particleCount: Int,
    val durationMillis: Long,
) {
    /**
     * BadgeRarity passes durationMillis as the glint period, so EPIC sweeps once every 5.6 s and
     * LEGENDARY once every 4 s.
     */
    EPIC(
        intensity = 0.20f,
        secondaryIntensity = 0f,
        particles = Particles.MOTES,
        particleCount = 16,
        durationMillis = 5_600L,
    ),

    LEGENDARY(
        intensity = 0.22f,
        secondaryIntensity = 0.18f,
        particles = Particles.STARS,
        particleCount = 10,
        durationMillis = 4_000L,
    );

    enum class Particles { MOTES, STARS }
}

/** Converts a 0..1 opacity fraction to a 0..255 alpha value. */
fun alphaOf(fraction: Float): Int = (fraction * 255f).toInt().coerceIn(0, 255)
