/*
 * Calls the release fragment's finishNoteAnimation when an animation ends. Start, cancel and
 * repeat events do nothing.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import android.animation.Animator

class ReleaseFragmentNoteAnimationEndListener(
    private val fragment: ReleaseFragment
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        fragment.finishNoteAnimation()
    }

    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
