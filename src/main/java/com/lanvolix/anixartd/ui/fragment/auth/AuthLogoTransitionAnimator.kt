/*
 * Animates the auth logo, and the app name beside it, between screens by floating copies over the
 * activity content. A prepare call measures the visible source, stores a transition in
 * enterTransition or exitTransition and hides the source. The matching runWhenDrawn call waits for
 * the target's first draw, then startAuthLogoTransition slides and scales the copies onto it.
 * State lives in top-level fields, so each prepare first cancels the running animator and tears
 * down older copies.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lanvolix.anixartd.R
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Set by prepareEnter or prepareExit and read by the matching run call; createTransition clears
 * both, so at most one is non-null after a prepare.
 */
@JvmField internal var enterTransition: AuthLogoTransition? = null
@JvmField internal var exitTransition: AuthLogoTransition? = null
@JvmField internal val enterInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f)
@JvmField internal val exitInterpolator = PathInterpolator(0.01f, 0.0f, 0.0f, 1.0f)

/**
 * Kept so createTransition can cancel the animator and detach its copies before building a new
 * transition.
 */
internal var runningAnimator: ValueAnimator? = null
internal var overlayViews: ArrayList<View>? = null

/**
 * Linear blend, e.g. interpolate(10f, 50f, 0.25f) = 10 + 40 * 0.25 = 20.
 */
internal fun interpolate(start: Float, end: Float, fraction: Float): Float {
    return start + (end - start) * fraction
}

/**
 * Maps screen coordinates into the root's frame: a view at screen (120, 300) under a root at (0,
 * 80) gives left 120 and top 220, and the view's size is added for right and bottom.
 */
internal fun getRelativeBounds(view: View, rootView: View): RectF {
    val viewLocation = IntArray(2)
    val rootLocation = IntArray(2)
    view.getLocationOnScreen(viewLocation)
    rootView.getLocationOnScreen(rootLocation)

    val left = (viewLocation[0] - rootLocation[0]).toFloat()
    val top = (viewLocation[1] - rootLocation[1]).toFloat()
    return RectF(left, top, left + view.width, top + view.height)
}

internal fun restoreAlpha(view: View) {
    view.alpha = 1f
    view.findLogoText()?.alpha = 1f
}

/**
 * Searches the parent's subtree by id; null when the parent is not a ViewGroup or holds no such
 * view.
 */
internal fun View.findLogoText(): TextView? {
    return (parent as? ViewGroup)?.findViewById(R.id.auth_app_name)
}

/**
 * Cancels any running transition, then copies the logo (and the app name, if present)
 * into floating views on top of the activity content.
 */
internal fun createTransition(source: View): AuthLogoTransition? {
    // Stops any previous run first, so its update listener no longer moves views that are about to
    // be removed.
    runningAnimator?.cancel()
    runningAnimator = null
    overlayViews?.forEach { view ->
        (view.parent as? ViewGroup)?.removeView(view)
    }
    overlayViews = null
    // Shows the sources of an older transition again, because a cancelled end listener skips
    // restoreAlpha.
    enterTransition?.let { transition ->
        transition.sourceLogoView.alpha = 1f
        transition.sourceAppNameView?.alpha = 1f
    }
    enterTransition?.removeFloatingViews()
    enterTransition = null
    exitTransition?.let { transition ->
        transition.sourceLogoView.alpha = 1f
        transition.sourceAppNameView?.alpha = 1f
    }
    exitTransition?.removeFloatingViews()
    exitTransition = null

    // A missing content frame or an unmeasured source returns null, and the prepare calls then
    // just show the source.
    val root = source.rootView.findViewById<ViewGroup>(android.R.id.content) ?: return null
    if (source.width <= 0 || source.height <= 0) return null

    val sourceAppNameView = source.findLogoText()
    val sourceBounds = getRelativeBounds(source, root)
    // Also guarantees a positive start width and height, which the scale division in
    // startAuthLogoTransition relies on.
    if (sourceBounds.width() <= 0 || sourceBounds.height() <= 0) return null

    // An unmeasured app name gets no bounds; its copy then sits at (0, 0) with the source's size
    // and is never moved.
    val sourceAppNameBounds = sourceAppNameView
        ?.takeIf { view -> view.width > 0 && view.height > 0 }
        ?.let { view -> getRelativeBounds(view, root) }

    // Lets scaled copies draw past their layout bounds without being clipped by the content frame.
    root.clipChildren = false
    root.clipToPadding = false

    val floatingLogo = AppCompatImageView(source.context).apply {
        setImageResource(R.drawable.logo)
        scaleType = ImageView.ScaleType.FIT_CENTER
        x = sourceBounds.left
        y = sourceBounds.top
        elevation = 1000f
        layoutParams = FrameLayout.LayoutParams(
            sourceBounds.width().roundToInt(),
            sourceBounds.height().roundToInt()
        )
    }
    root.addView(floatingLogo)
    floatingLogo.bringToFront()

    // Copies the name's styling; textSize is set with COMPLEX_UNIT_PX because TextView.textSize
    // reports pixels.
    val floatingAppName = sourceAppNameView?.let { view ->
        AppCompatTextView(source.context).apply {
            text = view.text
            typeface = view.typeface
            gravity = view.gravity
            includeFontPadding = view.includeFontPadding
            maxLines = 1
            setTextColor(view.currentTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize)
            x = sourceAppNameBounds?.left ?: 0f
            y = sourceAppNameBounds?.top ?: 0f
            elevation = 1000f
            layoutParams = FrameLayout.LayoutParams(
                sourceAppNameBounds?.width()?.roundToInt() ?: view.width,
                sourceAppNameBounds?.height()?.roundToInt() ?: view.height
            )
        }
    }
    floatingAppName?.let { appName ->
        root.addView(appName)
        appName.bringToFront()
    }

    return AuthLogoTransition(
        rootView = root,
        floatingLogo = floatingLogo,
        floatingAppName = floatingAppName,
        startLogoRect = sourceBounds,
        startAppNameRect = sourceAppNameBounds,
        startAppNameTextSize = sourceAppNameView?.textSize ?: 0f,
        sourceLogoView = source,
        sourceAppNameView = sourceAppNameView,
    )
}

/**
 * On success the source is hidden so only the floating copy shows; on failure it is made visible
 * again.
 */
internal fun prepareEnter(source: View?) {
    source ?: return
    val transition = createTransition(source)
    enterTransition = transition
    if (transition != null) {
        transition.sourceLogoView.alpha = 0f
        transition.sourceAppNameView?.alpha = 0f
        return
    }
    restoreAlpha(source)
}

/**
 * Same as prepareEnter, but fills exitTransition for runExitWhenDrawn.
 */
internal fun prepareExit(source: View?) {
    source ?: return
    val transition = createTransition(source)
    exitTransition = transition
    if (transition != null) {
        transition.sourceLogoView.alpha = 0f
        transition.sourceAppNameView?.alpha = 0f
        return
    }
    restoreAlpha(source)
}

/** Runs [action] once, right before the view is drawn the next time. */
internal fun View.runWhenDrawn(action: (View) -> Unit) {
    // Removing the listener before the action keeps it one-shot; isAlive avoids removing from a
    // dead observer, and returning true lets the frame draw.
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(this)
            }
            action(this@runWhenDrawn)
            return true
        }
    })
}

/**
 * Hides the target and its app name, then starts the animation at the first draw, when the
 * target's bounds are final; with no pending enter transition the target is just shown.
 */
internal fun runEnterWhenDrawn(target: View?) {
    val view = target ?: return
    with(view) {
        val pickInterpolator: () -> TimeInterpolator = { enterInterpolator }
        val transition = enterTransition ?: run {
            restoreAlpha(this)
            return
        }
        val hiddenAppName = findLogoText()
        alpha = 0f
        hiddenAppName?.alpha = 0f

        runWhenDrawn { view -> startAuthLogoTransition(transition, hiddenAppName, pickInterpolator, view) }
    }
}

internal fun runExitWhenDrawn(target: View?) {
    val view = target ?: return
    with(view) {
        val pickInterpolator: () -> TimeInterpolator = { exitInterpolator }
        val transition = exitTransition ?: run {
            restoreAlpha(this)
            return
        }
        val hiddenAppName = findLogoText()
        alpha = 0f
        hiddenAppName?.alpha = 0f

        runWhenDrawn { view -> startAuthLogoTransition(transition, hiddenAppName, pickInterpolator, view) }
    }
}

/** Moves the floating copies from the old logo position onto [targetView]. */
internal fun startAuthLogoTransition(
    transition: AuthLogoTransition,
    hiddenAppName: TextView?,
    pickInterpolator: () -> TimeInterpolator,
    targetView: View,
) {
    val container = transition.rootView
    // Read once, so the copies aim at where the target sat at its first draw.
    val targetBounds = getRelativeBounds(targetView, container)
    val targetAppNameBounds = hiddenAppName?.let { view -> getRelativeBounds(view, container) }
    val cancelled = Ref.BooleanRef()

    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = pickInterpolator()
        addUpdateListener { animation ->
            val fraction = animation.animatedFraction
            val logoBounds = transition.startLogoRect
            val floatingLogo = transition.floatingLogo
            // A top-left pivot makes scaling grow right and down from x and y, so the copy lines
            // up with the target's edges; a 200px start onto a 100px target runs scaleX from 1 to
            // 0.5.
            floatingLogo.pivotX = 0f
            floatingLogo.pivotY = 0f
            floatingLogo.x = interpolate(logoBounds.left, targetBounds.left, fraction)
            floatingLogo.y = interpolate(logoBounds.top, targetBounds.top, fraction)
            floatingLogo.scaleX = interpolate(1f, targetBounds.width() / logoBounds.width(), fraction)
            floatingLogo.scaleY = interpolate(1f, targetBounds.height() / logoBounds.height(), fraction)

            val floatingAppName = transition.floatingAppName
            val appNameBounds = transition.startAppNameRect
            // The name only slides, never scales, and only when both ends were measured.
            if (floatingAppName != null && appNameBounds != null && targetAppNameBounds != null) {
                floatingAppName.x = interpolate(appNameBounds.left, targetAppNameBounds.left, fraction)
                floatingAppName.y = interpolate(appNameBounds.top, targetAppNameBounds.top, fraction)
            }
        }
        // Added first, so it removes the copies and restores alpha before the listener below
        // clears the shared fields.
        addListener(AuthLogoTransitionEndListener(cancelled, transition, targetView, this))
        addListener(object : AnimatorListenerAdapter() {
            private var wasCancelled = false

            override fun onAnimationCancel(animation: Animator) {
                wasCancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // A cancelled transition is left for createTransition, which restores its sources.
                if (wasCancelled) return
                // Identity checks stop this run from clearing a newer transition or animator
                // created meanwhile.
                if (enterTransition === transition) enterTransition = null
                if (exitTransition === transition) exitTransition = null
                if (runningAnimator === animation) {
                    runningAnimator = null
                    overlayViews = null
                }
            }
        })
    }
    runningAnimator = animator
    // Recorded so a later createTransition can detach these copies even if this run is
    // interrupted.
    overlayViews = arrayListOf<View>(transition.floatingLogo).apply { transition.floatingAppName?.let(::add) }
    animator.start()
}
