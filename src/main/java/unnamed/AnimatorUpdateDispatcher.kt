/*
 * Routes each ValueAnimator frame to one view property, chosen by the kind fixed at construction.
 * Each update casts target and animatedValue to the types that kind expects. The animator's values
 * must match: Int for the tint, alpha, height and text-color kinds, and Float for the two progress
 * kinds. A mismatch throws ClassCastException on the first frame, not when the listener is built.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView


import com.lanvolix.anixartd.ui.view.BottomRefreshView
import com.lanvolix.anixartd.ui.view.spoiler.SpoilerReveal
import com.lanvolix.anixartd.ui.view.update.AnimatedTextDrawable


/**
 * target is untyped and read only by the branch matching kind, so any pairing of target and kind
 * is accepted here.
 */
class AnimatorUpdateDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // animatedValue is taken as a packed color Int, and a single-color state list tints
            // every view state alike.
            0 -> ((target as ImageView)).imageTintList = ColorStateList.valueOf(animation.animatedValue as Int)
            1 -> {
                val drawable = target as AnimatedTextDrawable
                val value = animation.animatedValue as Float
                drawable.transitionProgress = value
                // transitionProgress is written before invalidateSelf, so the requested redraw
                // reads the new value.
                drawable.invalidateSelf()
            }
            2 -> ((target as BottomRefreshView).progressDrawable).setAlpha(animation.animatedValue as Int)
            3 -> {
                // This kind reads animatedFraction rather than animatedValue, so it does not
                // depend on the values the animator was built with.
                val animator = animation
                // The target is an optional progress callback receiving the animated fraction
                (target as ((Float) -> Unit)?)?.invoke(animator.animatedFraction)
            }
            5 -> {
                val animator = animation
                (target as RelativeLayout).apply {
                    val params = this.layoutParams as ViewGroup.LayoutParams
                    params.height = (animator.animatedValue as Int)
                    // Reassigning layoutParams makes the view request a new layout; only changing
                    // height on the existing object would not.
                    this.layoutParams = params
                }
            }
            6 -> {
                val animator = animation
                (target as FrameLayout).apply {
                    this.backgroundTintList = (ColorStateList.valueOf(animator.animatedValue as Int))
                }
            }
            7 -> {
                val animator = animation
                (target as TextView).apply {
                    this.setTextColor(animator.animatedValue as Int)
                }
            }
            8 -> {
                val reveal = target as SpoilerReveal
                val value = animation.animatedValue as Float
                reveal.apply {
                    this.progress = value
                    // progress is set before invalidate so the next draw of the spoiler view uses
                    // it.
                    this.view.invalidate()
                }
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
