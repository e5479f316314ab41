/*
 * Fades an ImageView's tint from its current default tint colour, or transparent when it has no
 * tint, to a target colour over 200 ms, replacing the tint with a single-colour ColorStateList on
 * every animation frame.
 */
package com.lanvolix.anixartd.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView

object AnimUtil {

    @JvmStatic
    fun animateTint(view: ImageView, color: Int) {
        val animator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            /* ...values = */
            view.imageTintList?.defaultColor ?: Color.TRANSPARENT, color
        )
        animator.setDuration(200)
        animator.addUpdateListener { animation ->
            view.imageTintList = ColorStateList.valueOf(animation.animatedValue as Int)
        }
        animator.start()
    }
}
