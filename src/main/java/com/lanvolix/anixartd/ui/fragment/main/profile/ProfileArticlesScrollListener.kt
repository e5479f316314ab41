/*
 * Pages a profile's channel articles. Each onLoadMore call advances the presenter's page counter
 * and asks the channel repository for that page. Results and errors go to presenter callbacks
 * through RxDispatcher. The saved Bundle is passed to the base listener.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import unnamed.ProfilePresenterCallback
import unnamed.RxDispatcher

class ProfileArticlesScrollListener(state: Bundle?,
                                    private val fragment: ProfileFragment,
                                    layoutManager: RecyclerView.LayoutManager
) : EndlessRecyclerViewScrollListener(layoutManager, state) {
    override fun onLoadMore() {
        val presenter = fragment.presenter
        val profileState = presenter.state
        profileState.page++
        val channel = profileState.channel ?: return
        val channelRepository = presenter.channelRepository
        val id = channel.id
        // The request reads the page after it was incremented, so a state at page 0 loads page 1
        // on the first call.
        channelRepository.loadArticles(presenter.state.page, id)
            .subscribe(
                RxDispatcher(ProfilePresenterCallback(presenter, 9), 13),
                RxDispatcher(ProfilePresenterCallback(presenter, 10), 14)
            )
    }
}
