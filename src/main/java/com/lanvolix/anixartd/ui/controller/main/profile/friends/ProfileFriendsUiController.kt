/*
 * Builds a friends list from the friends state. On one's own list with any pending requests, it
 * first adds a requests row and the incoming requests, each with accept and hide labels. Then it
 * adds one row per friend, and a loading row unless the state is on its last page. The single
 * listener serves request rows, friend rows and the requests row.
 */
package com.lanvolix.anixartd.ui.controller.main.profile.friends

import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendModel_
import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendRecommendationModel_
import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendRequestModel
import com.lanvolix.anixartd.ui.model.main.profile.friends.FriendRequestModel_
import com.lanvolix.anixartd.ui.state.main.profile.friends.ProfileFriendsState

/**
 * A profile's friends: on one's own list, first the latest incoming requests (accept or hide)
 * under a row that opens all incoming or outgoing requests, then the friends, then a loading row.
 */
class ProfileFriendsUiController : Typed3EpoxyController<ProfileFriendsState, Boolean, ProfileFriendsUiController.Listener>() {

    interface Listener : FriendRequestModel.Listener {
        fun onFriendClicked(profileId: Long)
        fun onFriendMessageClicked(profileId: Long)
        fun onRecommendationClicked()
        fun onRecommendationPositiveTextClicked()
        fun onRecommendationNegativeTextClicked()
    }

    override fun buildModels(state: ProfileFriendsState, isOwnList: Boolean, listener: Listener) {
        // The requests block needs both the own list and a nonzero count. 0 incoming and 3
        // outgoing still show it, while 0 and 0 hide it along with any incoming requests.
        if (isOwnList && (state.friendRequestsInCount > 0 || state.friendRequestsOutCount > 0)) {
            FriendRecommendationModel_(R.layout.item_profile_friend_recommendation).apply {
                id("requests")
                this.listener = listener
                // The row text pairs the two counts, so 2 incoming and 5 outgoing give "2 / 5".
                name = "${state.friendRequestsInCount} / ${state.friendRequestsOutCount}"
                titleRes = R.string.profile_friend_requests
                descriptionRes = R.string.profile_friend_requests_out
            }.addTo(this)
            for (profile in state.incomingRequests) {
                // Request rows and friend rows are both keyed by profile.id, so a profile must not
                // be in both incomingRequests and friends.
                FriendRequestModel_()
                    .id(profile.id)
                    .listener(listener)
                    .name(profile.login)
                    .avatarUrl(profile.avatar)
                    .isOnline(profile.isOnline)
                    .friendsCount(profile.friendCount)
                    .isButtonVisible(profile.isVerified)
                    .statusRes(R.string.profile_friend_request_accept)
                    .messageRes(R.string.profile_friend_request_hide)
                    .addTo(this)
            }
        }
        for (profile in state.friends) {
            FriendModel_(R.layout.item_profile_friend).apply {
                id(profile.id)
                this.listener = listener
                name = profile.login
                avatarUrl = profile.avatar
                online = profile.isOnline
                friendCount = profile.friendCount
            }.addTo(this)
        }
        if (!state.isLastPage) LoadingModel_().id("loading").addTo(this)
    }
}
