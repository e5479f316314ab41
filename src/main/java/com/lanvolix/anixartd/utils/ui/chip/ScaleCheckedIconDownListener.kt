/*
 * When the watched animation ends, unchecks the chip, clears its isAnimating flag and returns the
 * icon to the size recorded at construction; start, cancel and repeat do nothing.
 */
package com.lanvolix.anixartd.utils.ui.chip

import android.animation.Animator

class ScaleCheckedIconDownListener(val chip: CheckAnimationChip) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        chip.isChecked = false
        chip.isAnimating = false
        chip.materialChipDrawable.setChipIconSize(chip.checkedIconSize)
    }

    override fun onAnimationStart(animator: Animator) = Unit
    override fun onAnimationCancel(animator: Animator) = Unit
    override fun onAnimationRepeat(animator: Animator) = Unit
}
