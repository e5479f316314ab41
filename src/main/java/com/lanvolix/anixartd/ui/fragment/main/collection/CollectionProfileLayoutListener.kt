/*
 * Defers a one-time recalculation until the list view has been laid out. It recomputes a value
 * through GridHelper, stores it in the presenter state's totalCount when it changed, and
 * re-renders only if the presenter is started and its controller is non-empty.
 */
package com.lanvolix.anixartd.ui.fragment.main.collection

import android.view.View

import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListPresenter
import com.lanvolix.anixartd.utils.recyclerview.GridHelper

class CollectionProfileLayoutListener(private val fragment: CollectionProfileListFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so the recalculation runs only on the first layout pass.
        v.removeOnLayoutChangeListener(this)
        val newTotalCount = GridHelper(1)
            .getCardHeight(fragment.requireContext())
        if (newTotalCount != fragment.presenter.state.totalCount) {
            fragment.presenter.state.totalCount = newTotalCount
            val presenter = fragment.presenter
            if (presenter.state.isStarted && !presenter.controller.isEmpty()) {
                presenter.update()
            }
        }
    }
}
