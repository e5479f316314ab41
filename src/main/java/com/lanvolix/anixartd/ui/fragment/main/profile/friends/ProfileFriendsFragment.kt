/*
 * Shows a profile's friends list in a recycler fed by the presenter's epoxy controller, with
 * pull-to-refresh, paging on scroll and an error view. The profile id comes from the fragment
 * arguments in onCreate and is copied into presenter state the first time the view is created,
 * before the first load. If the view is recreated once the state is already loaded, it only
 * redraws. The presenter calls back through the view methods to show progress, refresh and empty
 * states, open profiles or request screens, and show toasts. While the fragment lives, it listens
 * for friend-status events and moves the affected profile between the friends, incoming and
 * outgoing lists held in presenter state.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.databinding.FragmentProfileFriendsBinding
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsPresenter
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.state.main.profile.friends.ProfileFriendsState
import com.lanvolix.anixartd.utils.events.ProfileFriendStatusEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.registerEventBus
import com.lanvolix.anixartd.utils.events.unregisterEventBus
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.bindClickListener
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import kotlin.NoWhenBranchMatchedException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ProfileActionLambdas
import unnamed.ProfileActionDispatcher2
import unnamed.ProfileFriendsResultHandler
import unnamed.ProfileActionDispatcher
import unnamed.MultiActionClickListener
import unnamed.ActionDispatcher2
import unnamed.ProfileFriendsCallback

@AndroidEntryPoint
class ProfileFriendsFragment : Hilt_ProfileFriendsFragment<ProfileFriendsPresenter, FragmentProfileFriendsBinding>(FragmentProfileFriendsBinding::class), ProfileFriendsView {

    /**
     * Stays 0 when the fragment has no arguments; onCreate fills it from the "PROFILE_ID" key.
     */
    var profileId = 0L

    /**
     * Assigned only in onCreateView, so calling scrollToTopAndReload before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so status events arrive for the whole
        // fragment lifetime, not just while the view exists.
        registerEventBus(this)

        arguments?.let { profileId = it.getLong("PROFILE_ID") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener(MultiActionClickListener(this, 26))

        // Asks for the next page only when the state is not on its last page and no load is in
        // flight. For example, while loadingCount is 1, further scroll callbacks do nothing, so
        // the same page is not requested twice.
        scrollListener = object : EndlessRecyclerViewScrollListener(binding.recyclerView.layoutManager) {
            override fun onLoadMore() {
                val state = presenter.state
                if (!state.isLastPage && presenter.loadingCount <= 0) {
                    // The page is advanced in state before load(), so the page counter is already
                    // the next one when the load starts.
                    state.page++
                    presenter.load()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)

        binding.recyclerView.setController(presenter.epoxyController)

        binding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
        binding.refreshLayout.setOnRefreshListener(ProfileActionDispatcher(this, 25))

        bindClickListener(ProfileActionLambdas(20), binding.errorBinding.helpButton)

        bindClickListener({ ProfileActionDispatcher2(this, 25).accept(it) }, binding.errorBinding.repeatButton)

        postEvent(RecyclerScrollEvent(binding.recyclerView, 0, 14))

        return binding.rootLayout
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val state = presenter.state
        // With both flags already set, the presenter still holds its data, so the view is redrawn
        // from state without fetching again.
        if (state.isInitialized && state.isLoaded) {
            ProfileFriendsPresenter.updateView(presenter)
            return
        }
        // The id goes into state and the state is marked initialized before the first load(), so
        // later view recreations take the redraw branch above.
        state.profileId = profileId
        state.isInitialized = true
        presenter.load()
    }

    /**
     * Scrolls the list back to the top and resets the scroll listener. It then clears state and
     * loads again, but only once initialization has run; before that it only scrolls.
     */
    fun scrollToTopAndReload() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.onRefresh()
        val state = presenter.state
        if (state.isInitialized) {
            state.reset()
            presenter.load(false, true)
        }
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Reuses the error container whose help and repeat buttons are wired in onCreateView.
     */
    override fun showEmptyState() {
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onProfile(id: Long) {
        navigation.showFragment(ProfileFragment.newInstance(id))
    }

    /**
     * Incoming and outgoing request screens are the same fragment and differ only in the
     * FRIEND_REQUESTS_TYPE_VALUE argument: 0 here, 1 in onOutFriendRequests.
     */
    override fun onFriendRequests() {
        navigation.showFragment(
            ProfileFriendRequestsFragment().apply {
                arguments = bundleOf(
                    Pair(
                        "FRIEND_REQUESTS_TYPE_VALUE",
                        0
                    )
                )
            }
        )
    }

    override fun onOutFriendRequests() {
        navigation.showFragment(
            ProfileFriendRequestsFragment().apply {
                arguments = bundleOf(
                    Pair(
                        "FRIEND_REQUESTS_TYPE_VALUE",
                        1
                    )
                )
            }
        )
    }

    /**
     * The accept, cancel and hide failures all show the same generic toast.
     */
    override fun onAcceptFriendRequestFailed() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    override fun onCancelFriendRequestFailed() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    override fun onHideFriendRequestFailed() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    override fun onNotSocial() {
        DialogUtils.showToast(context, getString(R.string.error_not_social))
    }

    /**
     * Runs on the main thread. The logic values' ordinals select a list: 0 means none, 1 friends,
     * 2 incoming requests, 3 outgoing requests. For example, when an incoming request is accepted,
     * the old logic 2 removes the profile from incomingRequests and the new logic 1 appends it to
     * friends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileStatusChanged(event: ProfileFriendStatusEvent) {
        val profile = event.profile
        val previousStatus = event.previousFriendStatus
        val removed = event.removed
        val prefs = presenter.prefs
        // Only the signed-in user's own friends screen keeps these lists, so events are ignored
        // while another profile is shown.
        if (presenter.state.profileId != prefs.getProfileId()) {
            return
        }
        val logic = ProfileFriendsState.resolveFriendStatusLogic(prefs.getProfileId(), profile.id, profile.friendStatus)
        val previousLogic = ProfileFriendsState.resolveFriendStatusLogic(prefs.getProfileId(), profile.id, previousStatus)

        // Remove the profile from the list it belonged to before the status change
        var changed = false
        // These flags are set when a removal leaves a request preview short and it must be
        // refetched.
        var reloadRequestsIn = false
        var reloadRequestsOut = false
        when (previousLogic.ordinal) {
            0 -> {}
            1 -> {
                val state = presenter.state
                val removedProfile = state.friends.firstOrNull { it.id == profile.id }
                if (removedProfile != null) {
                    state.friends.remove(removedProfile)
                    // The count is clamped so it cannot go below zero, even if it was already 0.
                    state.friendsCount = Math.max(state.friendsCount - 1L, 0L)
                }
                changed = removedProfile != null
            }
            2 -> {
                val state = presenter.state
                val removedProfile = state.incomingRequests.firstOrNull { it.id == profile.id }
                if (removedProfile != null) {
                    state.incomingRequests.remove(removedProfile)
                    state.friendRequestsInCount = Math.max(state.friendRequestsInCount - 1L, 0L)
                }
                changed = removedProfile != null
                // A preview that had 3 entries and drops to 2 after the removal triggers a refill;
                // a removal that finds no match never does.
                reloadRequestsIn = changed && presenter.state.incomingRequests.size < 3
            }
            3 -> {
                val state = presenter.state
                val removedProfile = state.outgoingRequests.firstOrNull { it.id == profile.id }
                if (removedProfile != null) {
                    state.outgoingRequests.remove(removedProfile)
                    state.friendRequestsOutCount = Math.max(state.friendRequestsOutCount - 1L, 0L)
                }
                changed = removedProfile != null
                reloadRequestsOut = changed && presenter.state.outgoingRequests.size < 3
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // Add the profile to the list matching its new status
        if (!removed) {
            // When the event marks the profile as removed, this step is skipped, so the profile
            // only leaves its old list.
            val added = when (logic.ordinal) {
                0 -> false
                1 -> {
                    val state = presenter.state
                    // Friends are appended at the end, while new requests go to the front of their
                    // preview at index 0.
                    state.friends.add(profile)
                    state.friendsCount += 1L
                    true
                }
                2 -> {
                    val state = presenter.state
                    state.incomingRequests.add(0, profile)
                    state.friendRequestsInCount += 1L
                    true
                }
                3 -> {
                    val state = presenter.state
                    state.outgoingRequests.add(0, profile)
                    state.friendRequestsOutCount += 1L
                    true
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // The list is redrawn if either the removal or the addition touched state.
            changed = changed or added
        }

        // When nothing changed and no refill is needed, execution still continues below and zips
        // two empty responses.
        if (!reloadRequestsIn && !reloadRequestsOut && changed) {
            ProfileFriendsPresenter.updateView(presenter)
            return
        }

        // Refill the request previews that dropped below three entries
        val profileRepository = presenter.profileRepository
        // This repeats the own-profile check made at the start of the handler.
        if (presenter.state.profileId == prefs.getProfileId()) {
            // The side that needs no refill gets an immediate empty success, so zip always has two
            // sources and emits once both finish.
            val emptyResponse = Observable.just(PageableResponse.successful(emptyList<Profile>()))
            // Fetches up to 8 latest requests per needed side on the io scheduler and delivers
            // them on the main thread. The callback receives the paired results together with both
            // flags; errors go to the result handler.
            Observables.zip(
                if (reloadRequestsIn) profileRepository.api.requestsInLast(8, profileRepository.prefs.getToken())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) else emptyResponse,
                if (reloadRequestsOut) profileRepository.api.requestsOutLast(8, profileRepository.prefs.getToken())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) else emptyResponse
            ).subscribe(
                { ProfileFriendsCallback(2, presenter, reloadRequestsIn, reloadRequestsOut).invoke(it) },
                { ProfileFriendsResultHandler(presenter, 4).invoke(it) }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the registration in onCreate, so the bus no longer holds the fragment after
        // it is destroyed.
        unregisterEventBus(this)
    }
}
