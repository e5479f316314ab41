/*
 * Implements the personal feed tab's view side: the presenter shows or hides a bottom layout with
 * a continue button, or asks for a dialog or toast by string resource id. Sliding uses Material's
 * HideBottomViewOnScrollBehavior taken from the layout's CoordinatorLayout params, and each toggle
 * returns early once the layout already has the target visibility.
 */
package com.lanvolix.anixartd.ui.fragment.main.feed.my

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.lanvolix.anixartd.databinding.FragmentFeedTabBinding
import com.lanvolix.anixartd.presentation.main.feed.my.MyFeedTabPresenter
import com.lanvolix.anixartd.presentation.main.feed.my.MyFeedTabView
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils

import dagger.hilt.android.AndroidEntryPoint

import unnamed.MultiActionClickListener
import unnamed.MultiActionRunnable

@AndroidEntryPoint
class MyFeedTabFragment :
    Hilt_MyFeedTabFragment<MyFeedTabPresenter>(),
    MyFeedTabView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The value 14 is handed to MultiActionClickListener with this fragment.
        binding.continueButton.setOnClickListener(MultiActionClickListener(this, 14))
    }

    override fun onShowContinueButton() {
        if (binding.continueLayout.visibility == View.VISIBLE) return
        val behavior = (binding.continueLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as HideBottomViewOnScrollBehavior<View>
        // Snaps the layout to its slid-down position without animation, so the slideUp after it
        // becomes visible animates in from below.
        behavior.slideDown(binding.continueLayout, false)
        binding.continueLayout.visibility = View.VISIBLE
        behavior.slideUp(binding.continueLayout)
    }

    override fun onHideContinueButton() {
        if (binding.continueLayout.visibility == View.INVISIBLE) return
        val behavior = (binding.continueLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as HideBottomViewOnScrollBehavior<View>
        // Animated slide out; visibility is left unchanged here.
        behavior.slideDown(binding.continueLayout, true)
        // On a thread without a Looper, myLooper returns null and no follow-up is posted.
        Looper.myLooper()?.let {
            Handler(it).postDelayed(MultiActionRunnable(this, 17), 250)
        }
    }

    override fun onShowSimpleDialog(title: Int, message: Int) {
        // getString throws if either id is not a valid string resource.
        DialogUtils.showMessageDialog(context, getString(title), getString(message), null)
    }

    override fun onShowToastMessage(message: Int) {
        DialogUtils.showToast(context, getString(message))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
