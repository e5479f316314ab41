/*
 * Slides its child up out of view when nested content scrolls down and back to its resting place
 * when it scrolls up. onLayoutChild records how far to move and resolves the easing curves on each
 * layout, onNestedScroll picks a direction from dy, and both animate methods share visibilityState
 * and currentAnimator, so a direction already in effect is not restarted and a running animation
 * is cancelled before the next begins.
 */
package com.lanvolix.anixartd.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.motion.MotionUtils
import com.lanvolix.anixartd.R

open class HideTopViewOnScrollBehavior<V : View> : CoordinatorLayout.Behavior<V> {
    var currentAnimator: ViewPropertyAnimator? = null
    var visibilityState = STATE_SCROLLED_IN
    var childHeight = 0
    var enterInterpolator: TimeInterpolator? = null
    var exitInterpolator: TimeInterpolator? = null


    @Suppress("unused")
    constructor() : super()

    /**
     * Constructor a CoordinatorLayout uses when the behavior is named in layout XML; the
     * attributes are not read.
     */
    constructor(context: Context, attrs: AttributeSet) : super()

    /**
     * Works on the passed behavior's fields rather than this; onNestedScroll passes this. Animates
     * back to translation 0 over 500 ms.
     */
    fun animateChildIn(behavior: HideTopViewOnScrollBehavior<*>, child: View) {
        if (behavior.visibilityState == STATE_SCROLLED_IN) return
        behavior.currentAnimator?.let { animator ->
            animator.cancel()
            // Cancelling first keeps two animators from driving translationY at once.
            child.clearAnimation()
        }
        behavior.visibilityState = STATE_SCROLLED_IN
        val targetTranslation = 0
        val interpolator = behavior.enterInterpolator
        behavior.currentAnimator =
            child
                .animate()
                .translationY(targetTranslation.toFloat())
                .setInterpolator(interpolator)
                .setDuration(500)
                .setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            behavior.currentAnimator = null
                        }
                    }
                )
    }

    final override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: V,
        layoutDirection: Int
    ): Boolean {
        // For example, a 56 px tall view with an 8 px top margin moves up by 64 px.
        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
        // Distance the view moves up when hidden
        childHeight = child.measuredHeight + lp.topMargin
        // Both curves come from the same theme attribute and differ only in fallback, so a theme
        // that sets it uses one curve for both directions.
        enterInterpolator = MotionUtils.resolveThemeInterpolator(child.context, R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR)
        exitInterpolator = MotionUtils.resolveThemeInterpolator(child.context, R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR)
        // Returning false leaves the child's layout to the CoordinatorLayout.
        return false
    }

    final override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Only a purely vertical scroll is tracked; any other axes value, including combined axes,
        // is declined.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    final override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Between the thresholds, a dy from -14 to 4 changes nothing, so small jitters do not
        // toggle the view; 5 or more hides it, -15 or less shows it.
        when {
            dy >= 5 -> {
                animateChildOut(child, true)
            }
            dy <= -15 -> {
                animateChildIn(this, child)
            }
        }
    }
    
    /**
     * With animate false the view jumps straight to -childHeight; either way the state is set
     * first, so repeated calls return early.
     */
    fun animateChildOut(child: View, animate: Boolean) {
        if (visibilityState == STATE_SCROLLED_OUT) return
        currentAnimator?.let { animator ->
            animator.cancel()
            child.clearAnimation()
        }
        visibilityState = STATE_SCROLLED_OUT
        // Uses childHeight from the last layout; before any layout it is 0 and the view does not
        // move.
        val targetTranslation = -childHeight
        if (animate) {
            val interpolator = exitInterpolator

            currentAnimator =
                child
                    .animate()
                    .translationY(targetTranslation.toFloat())
                    .setInterpolator(interpolator)
                    .setDuration(500)
                    .setListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                currentAnimator = null
                            }
                        }
                    )
        } else {
            child.translationY = targetTranslation.toFloat()
        }
    }



    companion object {
        private const val STATE_SCROLLED_OUT = 1
        private const val STATE_SCROLLED_IN = 2
    }
}
