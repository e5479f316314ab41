/*
 * Provides extension helpers that animate views: a typewriter effect that reveals a TextView's
 * text one character at a time, and a fade-in for hidden or faded views. The typewriter returns
 * its animator so the caller can cancel it, and either ending or cancelling leaves the full text
 * shown.
 */
@file:JvmName("AnimUtilKt")

package com.lanvolix.anixartd.utils.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

fun TextView.playTypewriterTextAnimation(fullText: String): ValueAnimator? {
    val targetView = this
    // Empty text has nothing to type, so it is set at once and no animator is returned.
    if (fullText.isEmpty()) {
        targetView.text = fullText
        return null
    }

    targetView.text = ""

    val animator = ValueAnimator.ofInt(0, fullText.length).apply {
        val delayBeforeTyping = 120L
        val msPerChar = 38L

        startDelay = delayBeforeTyping
        // Duration grows with length: 10 characters take 380 ms after the 120 ms delay.
        duration = msPerChar * fullText.length
        interpolator = LinearInterpolator()
        addUpdateListener { animator ->
            val visibleChars = animator.animatedValue as Int
            targetView.text = fullText.substring(0, visibleChars)
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                targetView.text = fullText
            }

            override fun onAnimationEnd(animation: Animator) {
                targetView.text = fullText
            }
        })
    }

    animator.start()
    return animator
}

/**
 * Shows a hidden or faded view by animating its alpha to 1 over the duration (0 shows it at once).
 */
fun View.fadeInView(duration: Long) {
    // A view that is already visible with alpha at least 0.95 is left alone, so repeated calls do
    // not restart the fade.
    if (visibility != View.VISIBLE || alpha < 0.95f) {
        if (visibility != View.VISIBLE) {
            // Alpha is zeroed before the view becomes visible, so it never flashes at full
            // opacity.
            alpha = 0f
            visibility = View.VISIBLE
        }
        animate().alpha(1f).setDuration(duration).start()
    }
}
