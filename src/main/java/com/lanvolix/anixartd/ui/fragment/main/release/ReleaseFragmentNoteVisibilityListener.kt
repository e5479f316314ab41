/*
 * When an animation ends, lets the fragment finish its note animation and then sets the note
 * container's visibility to the value fixed at construction.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import android.animation.Animator
import android.widget.FrameLayout
import com.lanvolix.anixartd.utils.ui.setVisible

class ReleaseFragmentNoteVisibilityListener(
    private val fragment: ReleaseFragment,
    private val layout: FrameLayout,
    private val visible: Boolean
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        fragment.finishNoteAnimation()
        // Visibility changes only at the end of the animation, and never on start or cancel.
        layout.setVisible(visible, false)
    }

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
