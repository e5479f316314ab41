/*
 * Fades an ImageView's tint from its current default colour to a target colour over 200 ms,
 * blending in ARGB space so alpha and each channel move together.
 */
package com.lanvolix.anixartd.utils.ui.animation

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorInt

object AnimUtil {

    @JvmStatic
    fun animateImageTint(view: ImageView, @ColorInt to: Int) {
        // With no tint set, the fade starts from 0, which is transparent black.
        val from = view.imageTintList?.defaultColor ?: 0
        val evaluator = ArgbEvaluator()

        val animator = ValueAnimator.ofObject(evaluator, from, to)
        animator.duration = 200
        animator.addUpdateListener { animation ->
            view.imageTintList = ColorStateList.valueOf(animation.animatedValue as Int)
        }
        animator.start()
    }
}
