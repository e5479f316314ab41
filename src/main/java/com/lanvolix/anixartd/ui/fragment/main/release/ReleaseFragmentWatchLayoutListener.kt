/*
 * Restores the watch panel once its height animation ends. The animated layout goes back to
 * wrap_content height, the faded layout becomes fully opaque, the saved LayoutTransition is put
 * back on the panel, and the fragment's animator reference is cleared.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import android.animation.Animator
import android.animation.LayoutTransition
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams

class ReleaseFragmentWatchLayoutListener(
    private val layout: RelativeLayout,
    private val fadeLayout: RelativeLayout,
    private val fragment: ReleaseFragment,
    private val transition: LayoutTransition
): Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // The wrap_content height lets later content changes resize the layout instead of keeping
        // the animated height.
        layout.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        fadeLayout.alpha = 1f

        fragment.binding.watchPanel.layoutTransition = transition
        // A null reference signals to the fragment that no watch layout animation is running.
        fragment.watchLayoutAnimator = null
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
