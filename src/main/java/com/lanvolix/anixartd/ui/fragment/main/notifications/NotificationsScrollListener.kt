/*
 * Pages the notifications list endlessly: when the base listener reports the list end is near, it
 * advances the page in the shared NotificationsState and asks the fragment's presenter for it.
 */
package com.lanvolix.anixartd.ui.fragment.main.notifications

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.state.main.notifications.NotificationsState

class NotificationsScrollListener(savedInstanceState: Bundle?, fragment: NotificationsFragment, layoutManager: RecyclerView.LayoutManager) : EndlessRecyclerViewScrollListener(layoutManager, savedInstanceState) {
    val fragment: NotificationsFragment

    init {
        this.fragment = fragment
    }

    override fun onLoadMore() {
        val presenter = fragment.presenter
        val state = presenter.state as NotificationsState
        // Stops at the last page, and also while loadingCount is above zero, so the page number is
        // not advanced again while a request is still running.
        if (state.endReached) return
        if(presenter.loadingCount > 0) return

        state.page += 1
        presenter.onNotifications(false)
    }
}
