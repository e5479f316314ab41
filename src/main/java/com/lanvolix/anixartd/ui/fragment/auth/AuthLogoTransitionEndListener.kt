/*
 * Cleans up after a logo transition run: it removes the floating copies and shows the real view
 * unless the run was cancelled. It clears the shared animator and overlay fields only while they
 * still belong to this run.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref

internal class AuthLogoTransitionEndListener(
    private val cancelled: Ref.BooleanRef,
    private val transition: AuthLogoTransition,
    private val view: View,
    private val animator: ValueAnimator
) : AnimatorListenerAdapter() {
    /**
     * Sets the flag shared with startAuthLogoTransition, so the end handler skips restoreAlpha.
     */
    override fun onAnimationCancel(animation: Animator) {
        cancelled.element = true
    }

    override fun onAnimationEnd(animation: Animator) {
        transition.removeFloatingViews()
        if (!cancelled.element) {
            restoreAlpha(view)
        }
        if (runningAnimator === animator) {
            runningAnimator = null
        }
        if (overlayViews?.contains(transition.floatingLogo) == true) {
            overlayViews = null
        }
    }
}
