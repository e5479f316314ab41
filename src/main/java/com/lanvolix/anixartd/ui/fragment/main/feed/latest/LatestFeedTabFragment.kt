/*
 * Implements the latest feed tab's view side: the presenter calls back to show or hide a layout
 * holding an update button, or to show a dialog or toast from string resource ids. Showing and
 * hiding go through the layout's HideTopViewOnScrollBehavior and return early when the layout
 * already has the target visibility, so repeated calls do nothing.
 */
package com.lanvolix.anixartd.ui.fragment.main.feed.latest

import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.lanvolix.anixartd.databinding.FragmentFeedTabBinding
import com.lanvolix.anixartd.presentation.main.feed.latest.LatestFeedTabPresenter
import com.lanvolix.anixartd.presentation.main.feed.latest.LatestFeedTabView
import com.lanvolix.anixartd.ui.HideTopViewOnScrollBehavior
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils

import dagger.hilt.android.AndroidEntryPoint

import unnamed.MultiActionClickListener
import unnamed.MultiActionRunnable

@AndroidEntryPoint
class LatestFeedTabFragment :
    Hilt_LatestFeedTabFragment<LatestFeedTabPresenter>(),
    LatestFeedTabView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The value 11 is passed unchanged to MultiActionClickListener together with this
        // fragment.
        binding.updateAvailableButton.setOnClickListener(MultiActionClickListener(this, 11))
    }

    override fun onShowUpdateAvailableButton() {
        if (binding.updateAvailableLayout.visibility == View.VISIBLE) return
        // The cast throws if the layout's CoordinatorLayout params carry no behavior of this type.
        val behavior = (binding.updateAvailableLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as HideTopViewOnScrollBehavior<View>
        // Runs while the layout is still not visible, before the entry animation below.
        behavior.animateChildOut(binding.updateAvailableLayout, false)
        binding.updateAvailableLayout.visibility = View.VISIBLE
        behavior.animateChildIn(behavior, binding.updateAvailableLayout)
    }

    override fun onHideUpdateAvailableButton() {
        if (binding.updateAvailableLayout.visibility == View.INVISIBLE) return
        val behavior = (binding.updateAvailableLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as HideTopViewOnScrollBehavior<View>
        behavior.animateChildOut(binding.updateAvailableLayout, true)
        // Visibility is not changed here; a follow-up runnable is posted on mainHandler 250 ms
        // later.
        mainHandler.postDelayed(MultiActionRunnable(this, 16), 250)
    }

    override fun refresh() {
        super.refresh()
        // After the base refresh the banner is hidden; when it is already INVISIBLE the guard
        // makes this a no-op.
        onHideUpdateAvailableButton()
    }

    override fun onShowSimpleDialog(title: Int, message: Int) {
        DialogUtils.showMessageDialog(context, getString(title), getString(message), null)
    }

    override fun onShowToastMessage(message: Int) {
        DialogUtils.showToast(context, getString(message))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
