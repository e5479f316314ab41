/*
 * When the watched animation ends, only returns the chip icon to its construction-time size; the
 * checked state and isAnimating stay as they are, and the other callbacks do nothing.
 */
package com.lanvolix.anixartd.utils.ui.chip

import android.animation.Animator

class ScaleCheckedIconUpListener(val chip: CheckAnimationChip) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        chip.materialChipDrawable.setChipIconSize(chip.checkedIconSize)
    }

    override fun onAnimationStart(animator: Animator) = Unit
    override fun onAnimationCancel(animator: Animator) = Unit
    override fun onAnimationRepeat(animator: Animator) = Unit
}
