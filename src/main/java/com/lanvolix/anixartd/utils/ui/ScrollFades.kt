/*
 * Gives a scrollable FrameLayout top and bottom gradient fades in its surface color, which is
 * chosen by flag bits. A shared state reference holds the last known result of checking whether
 * the content can scroll up. Both the scroll listener and every global layout pass call
 * updateFades, which animates the top fade in or out and switches the bottom fade at once.
 */
package com.lanvolix.anixartd.utils.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.lanvolix.anixartd.R
import kotlin.jvm.internal.Ref
import unnamed.ScrollFadesListener
import unnamed.ViewAnimationTask

/**
 * The JvmName keeps this extension from clashing with the top-level function, which has the same
 * JVM signature.
 */
@JvmName("addScrollFadesTo")
fun FrameLayout.addScrollFades(topFade: View, bottomFade: View, flags: Int = 0) =
    addScrollFades(this, topFade, bottomFade, flags)

fun addScrollFades(
    container: FrameLayout,
    topFade: View,
    bottomFade: View,
    flags: Int
) {
    // Bit 4 drops the theme attribute, bit 8 drops the color resource
    val attrRes: Int? = if ((flags and 4) != 0) null else R.attr.backgroundColorSecondary
    val colorRes: Int? = if ((flags and 8) != 0) null else R.color.screen_background

    // Order: the color resource unless bit 8 is set, else the theme attribute unless bit 4 is set,
    // else android colorBackground, else transparent. Flags 8 resolve backgroundColorSecondary;
    // flags 12 go straight to colorBackground.
    val surfaceColor = when {
        colorRes != null -> ContextCompat.getColor(container.context, colorRes)
        else -> attrRes?.let { attr ->
            TypedValue().takeIf { container.context.theme.resolveAttribute(attr, it, true) }?.data
        } ?: TypedValue().takeIf {
            container.context.theme.resolveAttribute(android.R.attr.colorBackground, it, true)
        }?.data
    } ?: Color.TRANSPARENT

    // Solid at the top edge and clear below, so content appears to fade under the top; the bottom
    // fade is the reverse.
    topFade.background = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(surfaceColor, Color.TRANSPARENT)
    )
    bottomFade.background = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.TRANSPARENT, surfaceColor)
    )

    // Starts as null, so the first updateFades call always sees a change and sets the top fade.
    val state = Ref.ObjectRef<Boolean>()

    container.setOnScrollChangeListener(
        ScrollFadesListener(container, state, topFade, bottomFade)
    )
    // This listener is not removed, so each layout pass rechecks both fades.
    container.viewTreeObserver.addOnGlobalLayoutListener {
        updateFades(container, state, topFade, bottomFade)
    }
}

/**
 * The caller must pass a reference that holds a Boolean or null.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("updateFadesOf")
fun FrameLayout.updateFades(state: Ref.ObjectRef<*>, topFade: View, bottomFade: View) =
    updateFades(this, state as Ref.ObjectRef<Boolean>, topFade, bottomFade)

fun updateFades(
    container: FrameLayout,
    state: Ref.ObjectRef<Boolean>,
    topFade: View,
    bottomFade: View
) {
    val canScrollUp = container.canScrollVertically(-1)
    // Acting only on a change keeps repeated calls from restarting the animation.
    if (state.element != canScrollUp) {
        state.element = canScrollUp
        topFade.animate().cancel()
        if (canScrollUp) {
            if (topFade.visibility != View.VISIBLE) {
                // A hidden fade starts from zero alpha so it visibly fades in.
                topFade.alpha = 0f
                topFade.visibility = View.VISIBLE
            }
            topFade.animate()
                .alpha(1f)
                .setDuration(150L)
                .withEndAction(null)
                .start()
        } else if (topFade.visibility == View.VISIBLE) {
            topFade.animate()
                .alpha(0f)
                .setDuration(150L)
                .withEndAction(ViewAnimationTask(topFade, 1))
                .start()
        }
    }

    // The bottom fade is toggled without animation.
    bottomFade.visibility = if (container.canScrollVertically(1)) View.VISIBLE else View.GONE
}
