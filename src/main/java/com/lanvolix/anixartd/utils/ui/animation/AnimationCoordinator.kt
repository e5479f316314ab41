/*
 * Plays a one-shot entrance on a view: it slides horizontally in from one full width off its side
 * while fading in. The fade lasts twice as long as the slide.
 */
package com.lanvolix.anixartd.utils.ui.animation

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

class AnimationCoordinator(private val view: View) {

    fun startSlideFadeIn(direction: Int = 0, duration: Long = 200) {
        val animationSet = AnimationSet(true)

        // Fade In (0 -> 1)
        val alpha: Animation = AlphaAnimation(0f, 1f).apply {
            this.duration = duration * 2
        }
        animationSet.addAnimation(alpha)

        // Slide In
        val startX = if (direction == 1) {
            // Direction 1 starts from the right and any other value starts from the left. Width is
            // read now, so an unmeasured view with width 0 only fades.
            view.width.toFloat() // С правого края
        } else {
            -view.width.toFloat() // С левого края
        }

        val slide: Animation = TranslateAnimation(startX, 0f, 0f, 0f).apply {
            this.duration = duration
        }
        animationSet.addAnimation(slide)

        // Запускаем анимацию на вью
        view.startAnimation(animationSet)
    }
}
