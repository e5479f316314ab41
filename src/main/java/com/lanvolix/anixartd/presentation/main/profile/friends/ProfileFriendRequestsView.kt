/*
 * Callbacks a friend requests view gets from its presenter; the interface-level strategy runs each
 * call once, queued while no view is attached.
 */
package com.lanvolix.anixartd.presentation.main.profile.friends

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileFriendRequestsView : MvpView {
    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onProfile(profileId: Long)

    fun onFriendRequestFailed()

    fun showEmptyView()
}
