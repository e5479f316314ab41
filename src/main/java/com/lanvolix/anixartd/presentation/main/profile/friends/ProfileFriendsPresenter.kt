/*
 * Loads a profile's friends page by page and draws them with ProfileFriendsUiController. On the
 * first page of the user's own list it also loads the latest incoming and outgoing friend
 * requests. load zips up to three requests into one result, merges it into ProfileFriendsState and
 * calls updateView. updateView hands the controller the whole state, whether the list is the
 * user's own, and the listener. The listener turns row clicks into view calls and runs accept,
 * hide and cancel requests, editing the request lists and counts locally on success before
 * redrawing.
 */
package com.lanvolix.anixartd.presentation.main.profile.friends

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.profile.friends.ProfileFriendsUiController
import com.lanvolix.anixartd.ui.state.main.profile.friends.ProfileFriendsState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * A profile's friends, paged; on one's own list, the first page also brings the latest incoming
 * and outgoing friend requests, which can be accepted or hidden here.
 */
@InjectViewState
class ProfileFriendsPresenter(
    val profileRepository: ProfileRepository,
    val prefs: Prefs
) : BasePresenter<ProfileFriendsState, ProfileFriendsView>(ProfileFriendsState()) {

    /**
     * Redrawn through updateView with the full state object rather than a list.
     */
    val epoxyController = ProfileFriendsUiController()
    /**
     * The number of load calls in flight: raised on subscribe and lowered in doFinally, so two
     * overlapping loads count 2.
     */
    @JvmField
    var loadingCount = 0

    /** The friend rows' clicks; the unnamed handlers reach the presenter through it. */
    abstract class Listener(val presenter: ProfileFriendsPresenter) : ProfileFriendsUiController.Listener

    /**
     * Profile clicks and friend clicks both open the profile, and the message button only calls
     * onNotSocial. The recommendation row and its positive text open incoming requests; the
     * negative text opens outgoing ones.
     */
    val listener = object : Listener(this) {
        override fun onProfile(profileId: Long) = viewState.onProfile(profileId)
        override fun onFriendClicked(profileId: Long) = viewState.onProfile(profileId)
        override fun onFriendMessageClicked(profileId: Long) = viewState.onNotSocial()
        override fun onRecommendationClicked() = viewState.onFriendRequests()
        override fun onRecommendationPositiveTextClicked() = viewState.onFriendRequests()
        override fun onRecommendationNegativeTextClicked() = viewState.onOutFriendRequests()

        // The accept button sends a request back, which makes the two friends; the other hides it.
        override fun onAction(actionType: Int, profileId: Long) {
            // Acts only on profiles in the loaded incomingRequests; an unknown id returns without
            // making a request.
            val profile = state.incomingRequests.firstOrNull { it.id == profileId } ?: return
            // Any action id other than R.id.btn_positive hides the request.
            val accept = actionType == R.id.btn_positive
            // The scheduler calls chain onto requestHide alone; sendFriendRequest is subscribed as
            // the repository returns it.
            val request = if (accept) profileRepository.sendFriendRequest(profileId)
            else profileRepository.friendApi.requestHide(profileId, prefs.getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // On success the profile leaves the incoming list in both cases. On failure the state
            // is left unchanged.
            request.subscribe({
                state.incomingRequests.remove(profile)
                // The count is clamped at 0: 3 becomes 2, while 0 stays 0 instead of going to -1.
                state.friendRequestsInCount = maxOf(state.friendRequestsInCount - 1, 0)
                if (accept) {
                    // An accepted profile goes to the top of the friends list and raises
                    // friendsCount by one, with no reload.
                    state.friends.add(0, profile)
                    state.friendsCount++
                }
                updateView(this@ProfileFriendsPresenter)
            }, {
                // Only the failure message differs between accepting and hiding.
                if (accept) viewState.onAcceptFriendRequestFailed() else viewState.onHideFriendRequestFailed()
            })
        }

        // Cancels an outgoing request. actionType is not read, and the profile must be in
        // outgoingRequests or nothing happens.
        override fun onSecondaryAction(actionType: Int, profileId: Long) {
            val profile = state.outgoingRequests.firstOrNull { it.id == profileId } ?: return
            profileRepository.removeFriendRequest(profileId).subscribe({
                state.outgoingRequests.remove(profile)
                state.friendRequestsOutCount = maxOf(state.friendRequestsOutCount - 1, 0)
                updateView(this@ProfileFriendsPresenter)
            }, { viewState.onCancelFriendRequestFailed() })
        }
    }

    /**
     * True when the shown profile id equals the signed-in id from prefs. It decides both the extra
     * request fetches and the flag that updateView passes to the controller.
     */
    private val isOwnList get() = state.profileId == prefs.getProfileId()

    /**
     * By default the full progress view shows only while no friends are loaded.
     */
    fun load(showProgress: Boolean = state.friends.isEmpty(), showRefresh: Boolean = false) {
        val token = prefs.getToken()
        // Used in place of the two request fetches when they are skipped, so zip always has three
        // sources to combine.
        val empty = Observable.just(PageableResponse.successful(emptyList<Profile>()))
        // Requests are fetched only for page 0 of the user's own list, with 8 passed to both
        // request calls.
        val withRequests = state.page == 0 && isOwnList
        // zip emits once all three sources have emitted, combining them into a Triple. An error in
        // any source goes to the error handler, and none of the three results is applied.
        Observable.zip(
            profileRepository.friendApi.friends(state.profileId, state.page, token),
            if (withRequests) profileRepository.api.requestsInLast(8, token) else empty,
            if (withRequests) profileRepository.api.requestsOutLast(8, token) else empty,
            Function3 { friends: PageableResponse<Profile>, inLast: PageableResponse<Profile>, outLast: PageableResponse<Profile> ->
                Triple(friends, inLast, outLast)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingCount++
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                loadingCount--
                if (showProgress) viewState.onHideProgressView()
                if (showRefresh) viewState.onHideRefreshView()
            }
            .subscribe({ (friends, inLast, outLast) ->
                if (friends.isFailed) {
                    // A failed friends page shows the empty state and leaves friends, requests and
                    // isLoaded as they were, even if the request calls succeeded.
                    viewState.showEmptyState()
                    return@subscribe
                }
                // A first page replaces the list; later pages are appended.
                if (friends.isFirst) state.friends.clear()
                state.friends.addAll(friends.content)
                // Without a server total the count falls back to the number loaded, for example 20
                // after one page of 20.
                state.friendsCount = friends.totalCount ?: state.friends.size.toLong()
                state.isLastPage = friends.isLastPage
                // Request lists and counts are replaced only when they were fetched in this call;
                // loads of other pages keep those from page 0. A missing total counts as 0.
                if (withRequests) {
                    state.incomingRequests.clear()
                    state.incomingRequests.addAll(inLast.content)
                    state.friendRequestsInCount = inLast.totalCount ?: 0
                    state.outgoingRequests.clear()
                    state.outgoingRequests.addAll(outLast.content)
                    state.friendRequestsOutCount = outLast.totalCount ?: 0
                }
                // isLoaded turns true only after a friends page succeeds.
                state.isLoaded = true
                updateView(this)
            }, {
                it.printStackTrace()
                // An error keeps any friends already shown and shows the empty state only when the
                // list is empty.
                if (state.friends.isEmpty()) viewState.showEmptyState()
            })
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val INIT_MARKER = 0
        const val REQUEST_ID = 0
        @JvmStatic
        fun updateView(presenter: ProfileFriendsPresenter) {
            presenter.epoxyController.setData(presenter.state, presenter.isOwnList, presenter.listener)
        }

        /**
         * Does exactly what updateView does.
         */
        @JvmStatic
        fun updateViewState(presenter: ProfileFriendsPresenter) = updateView(presenter)
    }

    /** Redraws after a page: paging goes on while [hasNextPage]; after an error ([isError]) it stops. */
    fun updateController(hasNextPage: Boolean, isError: Boolean) {
        // Any error ends paging: hasNextPage true with isError true still gives isLastPage true.
        // Only hasNextPage true with isError false keeps paging open.
        state.isLastPage = !hasNextPage || isError
        updateView(this)
    }
}
