/*
 * Runs the fragment's deferred size check after the recycler's next layout: it stores GridHelper's
 * value as totalCount when that value differs, and reloads an initialized, non-empty list.
 */
package com.lanvolix.anixartd.ui.fragment.main.collection

import android.view.View
import com.lanvolix.anixartd.utils.recyclerview.GridHelper

class CollectionListLayoutChangeListener(val fragment: CollectionListFragment) :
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
        // Removed first, so each registration runs the check only once.
        v.removeOnLayoutChangeListener(this)
        GridHelper(1).getCardHeight(fragment.requireContext())
            .takeIf { ch -> ch != fragment.presenter.state.totalCount }?.let { count ->
                fragment.presenter.state.totalCount = count
                fragment.presenter.state.apply {
                    if (isInitialized && !fragment.presenter.controller.isEmpty()) {
                        fragment.presenter.reloadList()
                    }
                }
            }
    }
}
