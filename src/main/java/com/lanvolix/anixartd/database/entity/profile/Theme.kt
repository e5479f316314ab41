/*
 * Carries theme settings as nullable strings and floats that Jackson maps to snake_case keys,
 * skipping unknown keys. Each getter's @JsonProperty fixes the JSON key, so renaming a Kotlin
 * property leaves the wire format unchanged. equals and hashCode cover the same seventeen fields
 * in the same order, and both must be extended together when a field is added.
 */
package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Настройки темы оформления.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Theme {
    /**
     * Fixed theme ids shared as compile-time constants.
     */
    companion object {
        /** ID автоматической темы. */
        const val AUTO_THEME: Long = 1

        /** ID отсутствующей темы. */
        const val NO_THEME_ID: Long = 2
    }

    /**
     * Starts at AUTO_THEME (1), so a Theme built without an id refers to the automatic theme.
     */
    var id: Long = AUTO_THEME

    @get:JsonProperty(value = "name")
    var name: String = ""

    /**
     * Defaults to true, while animation defaults to false; the optional settings stay null when
     * the JSON omits them.
     */
    @get:JsonProperty(value = "theme_enabled")
    var themeEnabled: Boolean = true

    /**
     * Gradient, icon, animation and background settings are kept as raw strings; this class does
     * not parse them.
     */
    @get:JsonProperty(value = "theme_gradient_start_color")
    var themeGradientStartColor: String? = null

    @get:JsonProperty(value = "theme_gradient_end_color")
    var themeGradientEndColor: String? = null

    @get:JsonProperty(value = "theme_gradient_angle")
    var themeGradientAngle: String? = null

    @get:JsonProperty(value = "theme_icon_res_name")
    var themeIconResName: String? = null

    @get:JsonProperty(value = "theme_icon_url")
    var themeIconUrl: String? = null

    @get:JsonProperty(value = "theme_icon_color")
    var themeIconColor: String? = null

    /**
     * The alpha values, unlike the other optional settings, are numeric.
     */
    @get:JsonProperty(value = "theme_icon_alpha")
    var themeIconAlpha: Float? = null

    @get:JsonProperty(value = "theme_icon_density")
    var themeIconDensity: String? = null

    @get:JsonProperty(value = "theme_icon_size")
    var themeIconSize: String? = null

    @get:JsonProperty(value = "theme_animation_enabled")
    var themeAnimationEnabled: Boolean = false

    @get:JsonProperty(value = "theme_animation_speed")
    var themeAnimationSpeed: String? = null

    @get:JsonProperty(value = "theme_background_url")
    var themeBackgroundUrl: String? = null

    @get:JsonProperty(value = "theme_background_mode")
    var themeBackgroundMode: String? = null

    @get:JsonProperty(value = "theme_background_alpha")
    var themeBackgroundAlpha: Float? = null

    /**
     * Checks reference identity first, then type, then each field in declaration order, returning
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Theme) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (themeEnabled != other.themeEnabled) return false
        if (themeGradientStartColor != other.themeGradientStartColor) return false
        if (themeGradientEndColor != other.themeGradientEndColor) return false
        if (themeGradientAngle != other.themeGradientAngle) return false
        if (themeIconResName != other.themeIconResName) return false
        if (themeIconUrl != other.themeIconUrl) return false
        if (themeIconColor != other.themeIconColor) return false
        // For a nullable Float comparison, null equals only null.
        if (themeIconAlpha != other.themeIconAlpha) return false
        if (themeIconDensity != other.themeIconDensity) return false
        if (themeIconSize != other.themeIconSize) return false
        if (themeAnimationEnabled != other.themeAnimationEnabled) return false
        if (themeAnimationSpeed != other.themeAnimationSpeed) return false
        if (themeBackgroundUrl != other.themeBackgroundUrl) return false
        if (themeBackgroundMode != other.themeBackgroundMode) return false
        if (themeBackgroundAlpha != other.themeBackgroundAlpha) return false

        return true
    }

    /**
     * Uses the standard 31-multiplier fold over the fields that equals checks, with a null field
     * contributing 0. For example, id 1 and an empty name give 31*1+0 = 31; with themeEnabled true
     * (Boolean hash 1231), the next step gives 31*31+1231 = 2192.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + themeEnabled.hashCode()
        result = 31 * result + (themeGradientStartColor?.hashCode() ?: 0)
        result = 31 * result + (themeGradientEndColor?.hashCode() ?: 0)
        result = 31 * result + (themeGradientAngle?.hashCode() ?: 0)
        result = 31 * result + (themeIconResName?.hashCode() ?: 0)
        result = 31 * result + (themeIconUrl?.hashCode() ?: 0)
        result = 31 * result + (themeIconColor?.hashCode() ?: 0)
        result = 31 * result + (themeIconAlpha?.hashCode() ?: 0)
        result = 31 * result + (themeIconDensity?.hashCode() ?: 0)
        result = 31 * result + (themeIconSize?.hashCode() ?: 0)
        result = 31 * result + themeAnimationEnabled.hashCode()
        result = 31 * result + (themeAnimationSpeed?.hashCode() ?: 0)
        result = 31 * result + (themeBackgroundUrl?.hashCode() ?: 0)
        result = 31 * result + (themeBackgroundMode?.hashCode() ?: 0)
        result = 31 * result + (themeBackgroundAlpha?.hashCode() ?: 0)
        return result
    }
}
