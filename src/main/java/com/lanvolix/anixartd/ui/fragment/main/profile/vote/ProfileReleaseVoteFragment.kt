/*
 * Shows a paged list of the releases a profile has voted on, with the presenter owning the list
 * state and the controller that renders it. onCreate registers the fragment on the event bus and
 * reads the profile id. onCreateView then wires paging, pull-to-refresh and the retry button.
 * onViewCreated either refreshes state that has already loaded or seeds the state and starts the
 * first load. Pull-to-refresh, a sort change and a SignalEventI all zero state.total, clear the
 * votes, reset loaded and reload. OnUpdateRelease events patch the list in place and push it back
 * to the controller.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentProfileVoteBinding
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseVotePresenter
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseVoteView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.SignalEventI
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClickAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileReleaseVoteFragment :
    Hilt_ProfileReleaseVoteFragment<ProfileReleaseVotePresenter, FragmentProfileVoteBinding>(
        FragmentProfileVoteBinding::class
    ), ProfileReleaseVoteView {
    /**
     * Stays 0 when there is no arguments bundle or no PROFILE_ID key, because getLong defaults to
     * 0. The value seeds presenter state and is forwarded to the unvoted screen.
     */
    private var profileId: Long = 0
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so subscriptions last for the fragment's whole
        // lifetime rather than only while its view exists.
        register(this)

        arguments?.let {
            profileId = it.getLong("PROFILE_ID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.titleView.text = getString(R.string.title_ratings)

        binding.backButton.setOnClickListener { navigation.navigateBack() }

        binding.recyclerView.let {
            // Each load-more call bumps state.total before loadVotes runs. For example, after two
            // scroll triggers from a fresh reset, total goes 0 → 1 → 2, and every reset path puts
            // it back to 0.
            scrollListener = object : EndlessRecyclerViewScrollListener(it.layoutManager) {
                override fun onLoadMore() {
                    presenter.state.total++
                    presenter.loadVotes()
                }
            }
            it.addOnScrollListener(scrollListener)
            it.setController(presenter.controller)
        }

        binding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
        binding.refreshLayout.setOnRefreshListener {
            resetAndReload()
        }

        // The retry button posts a SignalEventI, which this fragment receives in
        // onProfileVoteReset and uses to reload from scratch.
        binding.errorBinding.repeatButton.setOnClickAction { post(SignalEventI()) }

        // Hands the recycler to any bus subscriber interested in RecyclerScrollEvent.
        post(RecyclerScrollEvent(binding.recyclerView))

        return binding.rootLayout
    }

    /**
     * The view is always restored and scrolled to the top. The presenter state is only cleared and
     * reloaded once onViewCreated has initialized it.
     */
    fun resetAndReload() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        // The scroll listener keeps its own paging progress, so it must restart together with the
        // emptied list.
        scrollListener.resetState()
        if (presenter.state.isInitialized) {
            presenter.state.total = 0
            presenter.state.votes.clear()
            presenter.state.loaded = false
            presenter.loadVotes(false, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    /**
     * @param release Release object that has been clicked
     */
    override fun onRelease(release: Release) {
        navigation.showFragment(ReleaseFragment.newInstance(release.id, release))
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun showEmptyView() {
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onReleaseUnvoted() {
        val fragment = ProfileReleaseUnvotedFragment()
        val bundle = Bundle()
        bundle.putLong("PROFILE_ID", profileId)
        fragment.arguments = bundle
        navigation.showFragment(fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the view is recreated over state that has already loaded, the existing data is
        // refreshed instead of being reloaded page by page.
        if (presenter.state.isInitialized && presenter.state.loaded) {
            presenter.refresh(false)
        } else {
            // The profile id is stored in the field named releaseId, and controller updates later
            // compare it with prefs.userId.
            presenter.state.releaseId = profileId
            presenter.state.isInitialized = true
            presenter.loadVotes()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseVoteEvent(event: OnUpdateRelease?) {

        val release = event!!.release

        // Events that arrive before the first load was set up are ignored.
        if (!presenter.state.isInitialized) return
        // A release already in the list is replaced in place, and an unknown one is inserted at
        // the top and counted in the total, so the same id is never listed twice.
        val index = presenter.state.votes.indexOfFirst { it.id == release.id }
        if (index < 0) {
            presenter.state.votes.add(0, release)
            // The timestamp changes only when a release is inserted, not when one is replaced in
            // place.
            presenter.state.timestamp++
        } else {
            presenter.state.votes[index] = release
        }
        // The fifth argument is true only when the shown profile id equals the signed-in user's
        // id.
        presenter.controller.setData(
            presenter.state.votes,
            presenter.state.timestamp,
            presenter.state.isLastPage,
            presenter.state.voteCount,
            presenter.state.releaseId == presenter.prefs.userId,
            presenter.state.isLoading,
            false,
            presenter.sortMode
        )
    }

    /**
     * Unlike resetAndReload, this leaves the recycler's visibility and scroll position alone and
     * calls loadVotes(false) without the second flag.
     */
    override fun onRefreshAfterSort() {
        scrollListener.resetState()

        if (presenter.state.isInitialized) {
            presenter.state.total = 0
            presenter.state.loaded = false
            presenter.state.votes.clear()
            presenter.loadVotes(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileVoteReset(signalEvent: SignalEventI?) {
        // This is the same state reset as resetAndReload but without any view changes, so it can
        // run from a bus event.
        if (presenter.state.isInitialized) {
            presenter.state.total = 0
            presenter.state.votes.clear()
            presenter.state.loaded = false
            presenter.loadVotes(false, true)
        }
    }

    companion object {
        const val firstPage: Int = 0
    }
}
