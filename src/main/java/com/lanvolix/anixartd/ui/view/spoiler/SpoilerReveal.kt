/*
 * Holds the circular reveal state of one spoiler view and animates its progress between 0 and 1.
 * The owning view sets the center and radius through animateTo, then reads them together with
 * progress and clipPath when it draws. clipInverse limits a canvas to everything outside the
 * current circle.
 */
package com.lanvolix.anixartd.ui.view.spoiler

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import unnamed.AnimatorUpdateDispatcher
import unnamed.ViewActionFunction0

class SpoilerReveal(val view: View) {

    var animator: ValueAnimator? = null

    /**
     * 0 = fully hidden, 1 = fully visible.
     */
    var progress = 1f
    val clipPath = Path()
    var centerX = 0f
    var centerY = 0f
    var radius = 0f
    var onClick: ((x: Float, y: Float) -> Any?)? = null
    val tapDetector: Lazy<*> = lazy<Any?>(LazyThreadSafetyMode.NONE, ViewActionFunction0(this, 15))

    /**
     * The animation starts from the current progress, so a reversal midway continues from where
     * the last one stopped. Durations: radius 161.6 gives 48 ms, raised to 250; radius 1000 gives
     * 300; radius 2000 gives 600, capped at 550.
     */
    fun animateTo(toProgress: Float, centerX: Float, centerY: Float, endRadius: Float) {
        animator?.let {
            this.animator = null
            it.removeAllListeners()
            it.cancel()
        }
        this.centerX = centerX
        this.centerY = centerY
        this.radius = endRadius
        animator = ValueAnimator.ofFloat(progress, toProgress).apply {
            // We want the small radius to finish quicker
            duration = (endRadius * 0.3f).toLong().coerceIn(250L, 550L)
            interpolator = REVEAL_INTERPOLATOR
            addUpdateListener(AnimatorUpdateDispatcher(this@SpoilerReveal, 8))
            addListener(object : AnimatorListenerAdapter() {
                // Clears the field only on a normal end, because cancelled animators have their
                // listeners removed before cancel runs.
                override fun onAnimationEnd(animation: Animator) {
                    animator = null
                }
            })
            start()
        }
    }

    fun clipInverse(canvas: Canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(clipPath)
        } else {
            @Suppress("DEPRECATION")
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE)
        }
    }

    companion object {
        /**
         * Fast end, slow start.
         */
        val REVEAL_INTERPOLATOR = PathInterpolator(0.55f, 0.085f, 0.68f, 0.53f)
    }
}
