/*
 * Styles badge cards by rarity. bindBadgeRarity resolves the accent and theme colours and paints
 * the label, frame and root background. It adds a glint and an aura only when the rarity has an
 * effect and the device settings allow animation, then hands off to bindPrimaryAction. That step
 * waits for the card's layout if needed and tints the card to match how much of the radial glow
 * reaches it. setRippleColor and updateStrokeColor recolour a view's existing ripple or container
 * stroke in place.
 */
package com.lanvolix.anixartd.utils.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.device.DevicePerformance
import com.lanvolix.anixartd.utils.string.dpToPx
import kotlin.math.hypot
import kotlin.math.roundToInt
import unnamed.ArticleDeleteConsumer

/**
 * Applies the rarity style to a badge: label, frame, glint, background glow and card tint.
 */
fun bindBadgeRarity(
    root: ViewGroup,
    card: View,
    frame: View,
    label: TextView,
    rarityValue: String,
) {
    val context = root.context
    val rarity = BadgeRarityStyle.fromString(rarityValue)
    val glowAlpha = rarity.glowAlpha
    val accent = ContextCompat.getColor(context, rarity.colorRes)
    val surface = resolveThemeColor(context, R.attr.backgroundColorSecondary)
    val background = resolveThemeColor(context, R.attr.backgroundColorTertiary)
    val itemIconTint = resolveThemeColor(card.context, R.attr.iconSecondaryTintColor)
    val glowHeight = context.dpToPx(240)
    val glowRadius = context.dpToPx(200).toFloat()
    val badgeFrameCornerRadius = context.dpToPx(20).toFloat()
    val badgeFrameStrokeWidth = context.dpToPx(1)
    // Themes whose secondary background has a luminance under 0.5 count as dark, which tones down
    // the glint.
    val isDarkTheme = ColorUtils.calculateLuminance(surface) < 0.5

    // The effect is dropped when DevicePerformance.isCachedPrefEnabled is true or animations are
    // off; both the glint and the aura then stay absent.
    val effect = rarity.effect?.takeIf {
        !DevicePerformance.isCachedPrefEnabled(context) &&
                DevicePerformance.areAnimationsEnabled(context)
    }

    // Cleared first so a reused card loses any earlier tint. Only bindPrimaryAction sets it again,
    // and only for rarities with a glow.
    card.backgroundTintList = null

    label.setVisibilityTriState(rarity != BadgeRarityStyle.UNKNOWN, false)
    label.setText(rarity.label)
    label.setTextColor(accent)

    label.background = GradientDrawable().apply {
        cornerRadius = context.dpToPx(7).toFloat()
        setColor(ColorUtils.blendARGB(surface, accent, 0.1f))
    }

    // Runs diagonally from the background blended toward the accent by rarity.ratio at the
    // top-left to plain background at the bottom-right.
    frame.background = GradientDrawable(
        GradientDrawable.Orientation.TL_BR,
        intArrayOf(ColorUtils.blendARGB(background, accent, rarity.ratio), background)
    ).apply {
        cornerRadius = badgeFrameCornerRadius
        setStroke(badgeFrameStrokeWidth, ColorUtils.setAlphaComponent(accent, 89))
    }
    // Null when there is no effect, which also removes a glint left over from an earlier bind.
    frame.foreground = effect?.let {
        BadgeGlintDrawable(
            color = accent,
            isDark = isDarkTheme,
            cornerRadius = badgeFrameCornerRadius,
            strokeWidth = badgeFrameStrokeWidth.toFloat(),
            period = it.durationMillis,
        )
    }

    val boardBackground = GradientDrawable().apply {
        setColor(surface)
        cornerRadius = context.dpToPx(28).toFloat()
    }
    // Radial glow centred at half width and 12% down, fading from glowAlpha to transparent over
    // glowRadius.
    val glow = if (glowAlpha == 0) null else GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(ColorUtils.setAlphaComponent(accent, glowAlpha), ColorUtils.setAlphaComponent(accent, 0))
    ).apply {
        gradientType = GradientDrawable.RADIAL_GRADIENT
        setGradientCenter(0.5f, 0.12f)
        gradientRadius = glowRadius
    }
    val auraEffect = effect?.let {
        // The frame rect is computed when the aura asks for it, because the frame may not be laid
        // out yet.
        // Frame bounds in the root's coordinates, once the frame is laid out
        BadgeAuraEffectDrawable(context, it, accent, isDarkTheme, ArticleDeleteConsumer(9, frame, root))
    }
    // With only the board background there is nothing to layer, so it is used on its own.
    // Otherwise the layers stack board, glow and aura in that order. This puts the glow at index 1
    // when present, limited to glowHeight at the top and spanning the full width.
    root.background = listOfNotNull<Drawable>(boardBackground, glow, auraEffect)
        .takeIf { it.size > 1 }
        ?.let { LayerDrawable(it.toTypedArray()) }
        ?.apply {
            glow?.let { setLayerHeight(1, glowHeight); setLayerGravity(1, Gravity.TOP or Gravity.FILL_HORIZONTAL) }
        }
        ?: boardBackground

    bindPrimaryAction(root, card, accent, glowAlpha, glowHeight, surface, itemIconTint, glowRadius)
}

private fun bindPrimaryAction(
    root: ViewGroup,
    card: View,
    accent: Int,
    glowAlpha: Int,
    glowHeight: Int,
    surface: Int,
    controlColor: Int,
    glowRadius: Float,
) {
    // No glow means no tint, so the card keeps the null set by bindBadgeRarity.
    if (glowAlpha == 0) return

    // A laid-out card with no pending layout has valid geometry now. Otherwise a one-shot listener
    // removes itself and runs the update after the next layout.
    val measuredCard = card.isLaidOut && !card.isLayoutRequested
    if (measuredCard) {
        updatePrimaryActionColor(root, card, accent, glowAlpha, glowHeight, surface, controlColor, glowRadius)
    } else {
        card.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                card.removeOnLayoutChangeListener(this)
                updatePrimaryActionColor(root, card, accent, glowAlpha, glowHeight, surface, controlColor, glowRadius)
            }
        })
    }
}

private fun updatePrimaryActionColor(
    root: ViewGroup,
    card: View,
    accent: Int,
    maxAlpha: Int,
    glowHeight: Int,
    surface: Int,
    controlColor: Int,
    glowRadius: Float,
) {
    // Glow centre in root coordinates, matching the glow layer's gradient centre (0.5, 0.12)
    // within its top band of glowHeight.
    val cardCenterX = root.width * 0.5f
    val glowCenterY = glowHeight * 0.12f
    val area = Rect(0, 0, card.width, card.height)
    // The card must be a descendant of root, or this call throws. Afterwards, area holds the
    // card's bounds in root coordinates.
    root.offsetDescendantRectToMyCoords(card, area)
    val distance = hypot(area.exactCenterX() - cardCenterX, area.exactCenterY() - glowCenterY)
    // Linear falloff: a card centre 150 px from the glow centre, with glowRadius at 600 px, gets
    // opacity 0.75, so a maxAlpha of 40 becomes 30.
    val opacity = (1f - distance / glowRadius).coerceIn(0f, 1f)
    val cardGlow = ColorUtils.setAlphaComponent(accent, (maxAlpha * opacity).roundToInt())
    val blurredSurface = ColorUtils.compositeColors(cardGlow, surface)
    // White is used when the control colour is lighter than the surface, and black otherwise. The
    // result of ColorUtils.calculateMinimumAlpha becomes its alpha over the glow-tinted surface.
    val base = if (ColorUtils.calculateLuminance(controlColor) > ColorUtils.calculateLuminance(surface)) {
        Color.WHITE
    } else {
        Color.BLACK
    }

    card.backgroundTintList = ColorStateList.valueOf(
        ColorUtils.compositeColors(
            ColorUtils.setAlphaComponent(
                base,
                ColorUtils.calculateMinimumAlpha(
                    base,
                    blurredSurface,
                    ColorUtils.calculateContrast(controlColor, surface).toFloat(),
                )
            ),
            blurredSurface
        )
    )
}

/** Tints the ripple of [card] with the rarity accent, keeping the theme highlight's alpha. */
fun View.setRippleColor(rarity: String?) {
    val card = this
    // mutate keeps the colour change off other drawables that share this background's state. A
    // background that is not a ripple is left alone.
    val ripple = card.background?.mutate() as? RippleDrawable ?: return
    val rarityStyle = BadgeRarityStyle.fromString(rarity)
    val defaultRipple = resolveThemeColor(
        card.context,
        android.R.attr.colorControlHighlight
    )

    val rippleColor = if (rarityStyle != BadgeRarityStyle.UNKNOWN) {
        val accent = ContextCompat.getColor(
            card.context,
            rarityStyle.colorRes
        )

        // Accent colour carrying the theme highlight's alpha.
        ColorUtils.setAlphaComponent(accent, Color.alpha(defaultRipple))
    } else {
        defaultRipple
    }

    ripple.setColor(ColorStateList.valueOf(rippleColor))
}

/**
 * Recolors the stroke of the last state drawable in [card]'s background with the rarity accent.
 */
fun View.updateStrokeColor(rarity: String?) {
    val card = this
    val background = card.background?.mutate()
    val container = background as? DrawableContainer ?: return
    val state = container.constantState as? DrawableContainer.DrawableContainerState ?: return
    // Only the last child is recoloured, and only if it is a GradientDrawable; in a state list,
    // the earlier children keep their stroke.
    val inner = state.children.getOrNull(state.childCount - 1) as? GradientDrawable ?: return
    val accent =  ContextCompat.getColor(card.context, BadgeRarityStyle.fromString(rarity).colorRes)
    // Same 1 dp stroke and alpha as the badge frame. Unlike setRippleColor, an UNKNOWN rarity
    // still gets its colorRes here.
    inner.setStroke(card.context.dpToPx(1), ColorUtils.setAlphaComponent(accent, 89))
}
