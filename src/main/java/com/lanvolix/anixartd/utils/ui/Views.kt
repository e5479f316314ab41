/*
 * Small view helpers, most of them aliases of a few core functions: dpToPx for sizes,
 * setVisibilityTriState and applyVisibilityMode for showing and hiding, resolveThemeColor for
 * theme colours, and setOnClick for clicks. setVisibilityTriState picks the hidden form from a
 * boolean (INVISIBLE keeps the space, GONE drops it), while applyVisibilityMode reads the bit of
 * value 2 in a flags value. hide, makeVisible and toggleVisibility set visibility directly.
 * setOnClick wraps each action in SetCustomOnClickListener1, while long clicks use a plain
 * listener. Through the file annotations, Java finds these top-level functions in one ViewsKt
 * class together with loadMediaImage.
 */
@file:JvmMultifileClass
@file:JvmName("ViewsKt")

package com.lanvolix.anixartd.utils.ui

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * Pixel sizes from dp.
 */
object Views {
    /**
     * applyDimension multiplies dp by the screen density, and the result is rounded: 16 dp at
     * density 2.625 gives 42 px, and 10 dp at 1.5 gives 15 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()

    /**
     * dip, dp and toPixels return dpToPx's result unchanged.
     */
    @JvmStatic
    fun dip(context: Context, dp: Float) = dpToPx(context, dp)

    @JvmStatic
    fun dp(context: Context, dp: Float) = dpToPx(context, dp)

    @JvmStatic
    fun toPixels(context: Context, dp: Float) = dpToPx(context, dp)
}

/**
 * visible true gives VISIBLE whatever keepGone is.
 */
inline fun View.setVisibilityTriState(visible: Boolean, keepGone: Boolean) {
    if (visible) {
        visibility = View.VISIBLE
        return
    }
    else {
        // keepGone true gives INVISIBLE, which keeps the layout space. False gives GONE.
        visibility = if (keepGone) View.INVISIBLE else View.GONE
    }
}

fun resolveThemeColor(context: Context, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs true, references are followed to the final value, so a colour resource
    // shows up as a non-zero resourceId. ContextCompat.getColor on a colour state list gives its
    // default colour.
    context.theme.resolveAttribute(attr, typedValue, true)
    // A non-zero resourceId means the attribute points at a color resource. Otherwise data holds
    // the color value itself.
    return if (typedValue.resourceId != 0) {
        ContextCompat.getColor(context, typedValue.resourceId)
    } else {
        typedValue.data
    }
}

fun setCustomOnClickListener(callback: (View) -> Unit, view: View) {
    // The callback gets the view that was registered here, not the v argument.
    view.setOnClickListener(SetCustomOnClickListener1 { callback(view) })
}

fun Context.getThemeColor(@AttrRes attr: Int): Int = resolveThemeColor(this, attr)

fun View.getThemeColor(@AttrRes attr: Int): Int {
    return resolveThemeColor(context, attr)
}

fun View.hide() {
    visibility = View.GONE
}

// The bit of value 2 in flags hides with GONE, else INVISIBLE.
fun applyVisibilityMode(flags: Int, view: View, hide: Boolean) {
    // For example, flags 6 or 3 have that bit set and hide as GONE, while flags 5 hides as
    // INVISIBLE. With hide false the flags are not read.
    view.visibility = if (hide) {
        if ((flags and 2) != 0) View.GONE else View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

// Visibility: VISIBLE, or where hidden GONE (INVISIBLE where the second flag keeps the space).

@JvmOverloads
fun View.setVisible(visible: Boolean, keepSpace: Boolean = false) = setVisibilityTriState(visible, keepSpace)

/**
 * This and the other two-argument aliases down to setVisibleIf behave exactly as setVisible:
 * keepSpace true hides as INVISIBLE.
 */
@JvmOverloads
fun View.visibleIf(visible: Boolean, keepSpace: Boolean = false) = setVisibilityTriState(visible, keepSpace)

@JvmOverloads
fun View.setVisibleOrGone(visible: Boolean, keepSpace: Boolean = false) = setVisibilityTriState(visible, keepSpace)

@JvmOverloads
fun View.setViewVisible(visible: Boolean, keepSpace: Boolean = false) = setVisibilityTriState(visible, keepSpace)

@JvmOverloads
fun View.setVisibilityOrHide(visible: Boolean, keepSpace: Boolean = false) = setVisibilityTriState(visible, keepSpace)

@JvmOverloads
fun View.setVisibleAnimated(visible: Boolean, keepSpace: Boolean = false) = setVisibilityTriState(visible, keepSpace)

/**
 * forceInvisible plays the part of keepSpace here.
 */
@JvmOverloads
fun View.setVisibleOrHidden(visible: Boolean, forceInvisible: Boolean = false) = setVisibilityTriState(visible, forceInvisible)

/** Hides where hide is true (the article sheet's Report for the channel's creator), shows otherwise. */
@JvmOverloads
fun View.applyVisibility(hide: Boolean, keepSpace: Boolean = false) = setVisibilityTriState(!hide, keepSpace)

@JvmOverloads
fun View.setVisibleIf(visible: Boolean, keepSpace: Boolean = false) = setVisibilityTriState(visible, keepSpace)

/**
 * The one-argument forms from here on always hide as GONE.
 */
fun View.showIf(visible: Boolean) = setVisibilityTriState(visible, false)

fun View.updateVisibility(visible: Boolean) = setVisibilityTriState(visible, false)

fun View.animateVisibility(visible: Boolean) = setVisibilityTriState(visible, false)

/**
 * Because this takes a Boolean, the member setVisibility(int) still handles calls with an Int.
 */
fun View.setVisibility(visible: Boolean) = setVisibilityTriState(visible, false)

/**
 * hide is inverted before the call: hide true with keepSpace true gives INVISIBLE, and hide false
 * gives VISIBLE.
 */
fun hideIf(view: View, hide: Boolean, keepSpace: Boolean) = view.setVisibilityTriState(!hide, keepSpace)

/**
 * gone true gives GONE, never INVISIBLE.
 */
fun View.goneIf(gone: Boolean) = setVisibilityTriState(!gone, false)

fun View.setGoneIf(gone: Boolean) = setVisibilityTriState(!gone, false)

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.showView() = makeVisible()

fun View.gone() = hide()

fun View.setGone() = hide()

fun View.hideView() = hide()

fun View.hideIcon() = hide()

fun hideProgress(view: View) = view.hide()

/**
 * The extension View.hide() already compiles to a static hide(View) in ViewsKt, so this top-level
 * twin needs another JVM name. gone and hideView below are renamed for the same reason.
 */
@JvmName("hideOf")
fun hide(view: View) = view.hide()

@JvmName("goneOf")
fun gone(view: View) = view.hide()

@JvmName("hideViewOf")
fun hideView(view: View) = view.hide()

/** Hides (GONE) where hide is true, shows otherwise. */
fun View.hide(hide: Boolean) = setVisibilityTriState(!hide, false)

/** Hides where hide is true, as applyVisibilityMode does with these flags, else shows. */
fun updateVisibility(flags: Int, view: View, hide: Boolean) = applyVisibilityMode(flags, view, hide)

/** Without animate the drawables jump to the new state at once. */
fun View.setSelected(selected: Boolean, animate: Boolean) {
    isSelected = selected
    if (!animate) jumpDrawablesToCurrentState()
}

/**
 * INVISIBLE counts as not visible, so it turns VISIBLE just as GONE does, and VISIBLE turns GONE.
 */
fun View.toggleVisibility() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

// The same with the flags written at the call: the bit of value 2 hides with GONE, else INVISIBLE.

fun applyLineLimit(flags: Int, view: View, hide: Boolean) = applyVisibilityMode(flags, view, hide)

fun applyRulesStyle(flags: Int, view: View, hide: Boolean) = applyVisibilityMode(flags, view, hide)

fun setViewVisibility(flags: Int, view: View, hide: Boolean) = applyVisibilityMode(flags, view, hide)

fun setEmptyHidden(flags: Int, view: View, hide: Boolean) = applyVisibilityMode(flags, view, hide)

/**
 * The View extensions take hide before flags, the reverse order of the top-level forms above.
 */
fun View.setVisibilityWithCode(hide: Boolean, flags: Int) = applyVisibilityMode(flags, this, hide)

fun View.setVisibleWithMargin(hide: Boolean, flags: Int) = applyVisibilityMode(flags, this, hide)

// Clicks: each goes through SetCustomOnClickListener1, which lets one click through each 350 ms.

fun View.setOnClick(action: (View) -> Any?) = setOnClickListener(SetCustomOnClickListener1(action))

/**
 * This and the View extensions below it, up to attachHandler, set the same listener as setOnClick.
 */
fun View.setClickListener(action: (View) -> Any?) = setOnClick(action)

fun View.onClick(action: (View) -> Any?) = setOnClick(action)

fun View.setClickAction(action: (View) -> Any?) = setOnClick(action)

fun View.setClickHandler(action: (View) -> Any?) = setOnClick(action)

fun View.setClickDispatcher(action: (View) -> Any?) = setOnClick(action)

fun View.setDebouncedClickListener(action: (View) -> Any?) = setOnClick(action)

fun View.setSafeClickListener(action: (View) -> Any?) = setOnClick(action)

fun View.setOnSafeClickListener(action: (View) -> Any?) = setOnClick(action)

fun View.setOnClickAction(action: (View) -> Any?) = setOnClick(action)

fun View.setOnClickItemListener(action: (View) -> Any?) = setOnClick(action)

fun View.attachAction(action: (View) -> Any?) = setOnClick(action)

fun View.attachHandler(action: (View) -> Any?) = setOnClick(action)

/**
 * The two-argument action gets the view passed to the click lambda in both places.
 */
fun setClickAction(action: (View, View) -> Any?, view: View) = view.setOnClick { action(it, it) }

/**
 * The top-level forms take the action first and the view second, and act as
 * view.setOnClick(action).
 */
fun bindClick(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun setOnClick(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun setOnClickAction(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun setSafeClickListener(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun setClickListener(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun setClickHandler(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun setDebouncedClickListener(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun onClick(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun View.bindClickAction(action: (View) -> Any?) = setOnClick(action)

fun bindClickAction(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun bindClickListener(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun bindCallback(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun bindOnClick(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun setOnClickListenerWith(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun setSingleClickListener(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun setOnClickHandler(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun setUiEventListener(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun setCopyAction(action: (View) -> Any?, view: View) = view.setOnClick(action)

/**
 * Like its neighbours, this only sets a click listener through setOnClick.
 */
fun runOnLayout(action: (View) -> Any?, view: View) = view.setOnClick(action)

fun View.runWhenLaidOut(action: (View) -> Any?) = setOnClick(action)

/**
 * Returning true marks the long press as handled, so the view does not also run its click when the
 * finger lifts.
 */
fun View.setLongClickCallback(action: (View) -> Any?) = setOnLongClickListener { action(it); true }

fun View.setLongClickListener(action: (View) -> Any?) = setLongClickCallback(action)

fun View.setEnabledAlpha(enabled: Boolean) {
    isEnabled = enabled
    // A disabled view is drawn at half opacity, and enabling it restores full opacity.
    alpha = if (enabled) 1f else 0.5f
}

// Theme colours by attribute, from a context or a view.

fun Context.resolveColor(@AttrRes attr: Int) = resolveThemeColor(this, attr)

/**
 * These Context and View forms all return resolveThemeColor for the relevant context.
 */
fun Context.resolveColorAttr(@AttrRes attr: Int) = resolveThemeColor(this, attr)

fun Context.themeColor(@AttrRes attr: Int) = resolveThemeColor(this, attr)

fun Context.getAttrColor(@AttrRes attr: Int) = resolveThemeColor(this, attr)

fun Context.getColorFromAttr(@AttrRes attr: Int) = resolveThemeColor(this, attr)

fun Context.resolveAttrColor(@AttrRes attr: Int) = resolveThemeColor(this, attr)

fun View.resolveColorAttr(@AttrRes attr: Int) = resolveThemeColor(context, attr)

fun View.themeColor(@AttrRes attr: Int) = resolveThemeColor(context, attr)

fun View.getAttrColor(@AttrRes attr: Int) = resolveThemeColor(context, attr)

fun View.resolveThemeColor(@AttrRes attr: Int) = resolveThemeColor(context, attr)

/**
 * Java sees this as getColorFromAttrOf, and the next one as resolveAttrColorOf.
 */
@JvmName("getColorFromAttrOf")
fun getColorFromAttr(view: View, @AttrRes attr: Int) = resolveThemeColor(view.context, attr)

@JvmName("resolveAttrColorOf")
fun resolveAttrColor(view: View, @AttrRes attr: Int) = resolveThemeColor(view.context, attr)

fun View.show() = makeVisible()

fun View.visible() = makeVisible()

/**
 * As an extension, this would compile to the same static resolveThemeColor(Context, int) as the
 * top-level function, hence the other JVM name. Inside, the two-argument call reaches that
 * top-level function, not this one.
 */
@JvmName("resolveContextThemeColor")
fun Context.resolveThemeColor(@AttrRes attr: Int) = resolveThemeColor(this, attr)

/** isGone false hides the view as INVISIBLE, keeping its space; true hides it as GONE. */
@JvmName("setVisibleOrInvisible")
fun setVisible(view: View, visible: Boolean, isGone: Boolean) = view.setVisibilityTriState(visible, !isGone)

fun View.bindClick(action: (View) -> Any?) = setOnClick(action)

/**
 * The callback gets this view, through the top-level setCustomOnClickListener.
 */
fun View.setCustomOnClickListener(callback: (View) -> Any?) = setCustomOnClickListener({ callback(it) }, this)

/** One short pulse: the view grows by a tenth and shrinks back. */
fun View.startPulse() {
    // Each half takes 150 ms, 300 ms in all. withEndAction runs only when the grow ends normally,
    // so a cancelled pulse skips the shrink.
    animate().scaleX(1.1f).scaleY(1.1f).setDuration(150L)
        .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(150L).start() }.start()
}
