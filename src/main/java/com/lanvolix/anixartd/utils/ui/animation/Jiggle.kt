/*
 * Starts or stops an endless small rotation wobble on a view, storing the animator in a view tag
 * so repeat calls do not stack it and stopping can find it. When
 * DevicePerformance.isCachedPrefEnabled returns true, the view is only tilted 2 degrees and no
 * animator is stored.
 */
package com.lanvolix.anixartd.utils.ui.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.device.DevicePerformance
import kotlin.random.Random

// Функция для включения/выключения анимации
fun View.setJiggle(isJiggling: Boolean) {
    val view = this
    val currentAnimator = view.getTag(R.id.jiggle_animator) as? ValueAnimator

    if (isJiggling) {
        if (currentAnimator != null) return

        if (DevicePerformance.isCachedPrefEnabled(view.context)) {
            view.rotation = 2f
            return
        }

        val animator = ObjectAnimator.ofFloat(view, View.ROTATION, -2f, 2f).apply {
            duration = 150
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }

        view.setTag(R.id.jiggle_animator, animator)
        
        animator.start()
        // A random start within one full back-and-forth cycle (0 to 299 ms) keeps several jiggling
        // views out of step.
        animator.currentPlayTime = Random.nextLong(animator.duration * 2)
    } else {
        currentAnimator?.cancel()
        view.setTag(R.id.jiggle_animator, null)
        view.rotation = 0f
    }
}
