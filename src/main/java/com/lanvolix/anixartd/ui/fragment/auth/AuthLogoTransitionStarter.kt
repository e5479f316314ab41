/*
 * Animates the floating logo, and the floating app name if there is one, from their recorded start
 * rectangles to the starting view's bounds and the title view's bounds inside the transition's
 * root view. On invoke it measures the targets, calls onComplete, and then does one of two things.
 * If the target has no size, it removes the floating views at once. Otherwise it runs a 320 ms
 * linear animator whose frames go to AuthLogoAnimationUpdater. When the animator ends or is
 * cancelled, it removes the floating views, clears runningAnimator and calls restoreAlpha, and it
 * does this once.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

class AuthLogoTransitionStarter(
    private val transition: AuthLogoTransition,
    private val view: TextView?,
    private val onComplete: () -> Unit
) : Function1<View, Unit> {

    override fun invoke(startingView: View) {
        val fromParent = getRelativeBounds(startingView, transition.rootView)
        // The title target is used only if it has been laid out with a nonzero size; otherwise
        // toTitleBounds is null and no title end rectangle is given.
        val targetTitleView = view?.takeIf { current ->
            current.width > 0 && current.height > 0
        }
        val toTitleBounds = targetTitleView?.let { getRelativeBounds(it, transition.rootView) }

        // onComplete runs before the size check, so it fires even when nothing is animated.
        onComplete()

        // Nothing to animate towards: drop the floating views and show the target directly
        if (fromParent.width() <= 0f || fromParent.height() <= 0f) {
            transition.removeFloatingViews()
            restoreAlpha(startingView)
            return
        }

        overlayViews = arrayListOf<View>(transition.floatingLogo).apply { transition.floatingAppName?.let(::add) }

        val fromLogoRect = transition.startLogoRect
        val toLogoRect = fromParent
        val fromTitleRect = transition.startAppNameRect
        val toTitleRect = toTitleBounds
        // Android can deliver both onAnimationCancel and onAnimationEnd for one cancelled run;
        // this flag makes cleanup run once.
        var completed = false

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 320L
            this.interpolator = LinearInterpolator()

            addUpdateListener(
                AuthLogoAnimationUpdater(transition, fromLogoRect, toLogoRect, fromTitleRect, toTitleRect, view)
            )

            addListener(object : AnimatorListenerAdapter() {
                private fun finish() {
                    if (completed) {
                        return
                    }
                    completed = true
                    transition.removeFloatingViews()
                    // Clear the shared reference only if it still points at this animator, so a
                    // newer animator stored later is not dropped.
                    if (runningAnimator === this@apply) {
                        runningAnimator = null
                    }
                    restoreAlpha(startingView)
                }

                override fun onAnimationEnd(animation: Animator) {
                    finish()
                }

                override fun onAnimationCancel(animation: Animator) {
                    finish()
                }
            })
        }

        runningAnimator = animator
        animator.start()
    }
}
