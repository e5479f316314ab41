/*
 * Declares the commands a friends screen presenter sends to its view: progress and refresh
 * indicators, the empty state, opening a profile or request lists, and notices for failed friend
 * request actions.
 */
package com.lanvolix.anixartd.presentation.main.profile.friends

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * One-execution strategy: each command reaches the view once and is not replayed after the view
 * reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileFriendsView : MvpView {
    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun showEmptyState()

    fun onProfile(id: Long)

    fun onFriendRequests()

    fun onOutFriendRequests()

    fun onAcceptFriendRequestFailed()

    fun onCancelFriendRequestFailed()

    fun onHideFriendRequestFailed()

    fun onNotSocial()
}
