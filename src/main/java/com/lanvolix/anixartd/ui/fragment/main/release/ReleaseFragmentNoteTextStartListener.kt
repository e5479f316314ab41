/*
 * Puts fixed styled text and a text color on a TextView at the moment an animation starts, so the
 * new note content shows from the start of the animation. The other three events are ignored.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import android.animation.Animator
import android.text.Spanned
import android.widget.TextView

class ReleaseFragmentNoteTextStartListener(
    private val view: TextView,
    private val text: Spanned,
    private val color: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        view.text = text
        view.setTextColor(color)
    }

    override fun onAnimationEnd(animator: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
