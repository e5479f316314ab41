/*
 * Shows a paged list of the votes on one comment, whose id comes from the "COMMENT_ID" argument,
 * and drives a presenter whose shared state holds the page, the loading flags and the loaded
 * votes. onCreateView wires up the back button, the endless scroll listener, pull-to-refresh and
 * the error view's buttons. onViewCreated then either restores a state that has already reached
 * its end or marks the state initialized and starts the first load. Pull-to-refresh, the repeat
 * button (through a posted RefreshEvent) and sort changes all clear the same state fields and
 * reload from INITIAL_PAGE. The event bus subscription runs from onCreate to onDestroy, so events
 * can arrive while no view exists.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.databinding.FragmentProfileVoteBinding
import com.lanvolix.anixartd.presentation.main.comments.votes.CommentVotesPresenter
import com.lanvolix.anixartd.presentation.main.comments.votes.CommentVotesView
import com.lanvolix.anixartd.ui.activity.SupportCreateActivity
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.RefreshEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class CommentVotesFragment<T : Comment<*>> :
    BaseFragment<CommentVotesPresenter<T>,  FragmentProfileVoteBinding>(FragmentProfileVoteBinding::class),
    CommentVotesView {
    companion object {
        const val stability = 0
        const val INITIAL_PAGE = 0
    }

    /**
     * Stays 0 when no arguments were passed. It is copied into presenter state only on a fresh
     * load in onViewCreated.
     */
    var commentId: Long = 0
    /**
     * Set in onCreateView, so onRefreshAfterSort and resetAndReload need a created view;
     * onRefreshEvent touches it only when a view exists.
     */
    lateinit var scrollListener: CommentVotesScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than per view keeps the subscription for the fragment's whole
        // lifetime, and unregister in onDestroy balances it.
        register()
        if (arguments != null) {
            // getLong yields 0 when the key is absent.
            commentId = requireArguments().getLong("COMMENT_ID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener { _: View ->
            navigation.navigateBack()
        }

        // The listener keeps this fragment so its onLoadMore can advance the presenter's page.
        // Every reload path calls resetState on this same instance.
        scrollListener =
            CommentVotesScrollListener(this, binding.recyclerView.layoutManager).also {
                binding.recyclerView.addOnScrollListener(it)
                binding.recyclerView.setController(presenter.controller)
            }

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener {
                resetAndReload()
            }
        }

        binding.errorBinding.repeatButton.setOnClick {
            // Goes through the bus instead of a direct call, so the reset runs in onRefreshEvent
            // on the main thread.
            post(RefreshEvent())
        }

        binding.errorBinding.helpButton.setOnClick {
            startActivity(Intent(requireContext(), SupportCreateActivity::class.java))
        }

        return binding.rootLayout
    }

    override fun onShowProgressView() {
        binding.progressBar.isVisible = true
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

    override fun onProfile(id: Long) {
        navigation.showFragment(ProfileFragment.newInstance(id))
    }

    /**
     * The list is swapped for the error layout. onRefreshEvent shows the list again and hides the
     * error layout; resetAndReload only shows the list.
     */
    override fun showEmptyView() {
        binding.recyclerView.hide()
        binding.errorBinding.root.isVisible = true
    }

    /**
     * Also resets the endless-scroll counters.
     */
    override fun onRefreshAfterSort() {
        scrollListener.resetState()
        // Before onViewCreated has initialized the state, commentId is not yet in it, so nothing
        // is reset or loaded.
        if (presenter.state.isInitialized) {
            presenter.state.apply {
                isLoading = false
                isRefreshing = false
                page = INITIAL_PAGE
                lastVoteTime = 0
                votes.clear()
            }
            // Unlike the other two reload paths, this one passes only the first argument to
            // loadVotes.
            presenter.loadVotes(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(e: RefreshEvent) {
        // view is null when the event arrives while the fragment has no view. The view work is
        // skipped, but the state below is still reset.
        if (view != null) {
            binding.recyclerView.isVisible = true
            binding.errorBinding.root.isVisible = false
            scrollListener.resetState()
        }
        if (presenter.state.isInitialized) {
            presenter.state.apply {
                isLoading = false
                isRefreshing = false
                page = INITIAL_PAGE
                lastVoteTime = 0
                votes.clear()
            }
            presenter.loadVotes(false, true)
        }
    }

    /**
     * Pull-to-refresh handler: it scrolls back to the top and resets paging before the state is
     * cleared and reloaded.
     */
    fun resetAndReload() {
        binding.recyclerView.isVisible = true
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.resetState()
        if (presenter.state.isInitialized) {
            presenter.state.apply {
                isLoading = false
                isRefreshing = false
                page = INITIAL_PAGE
                lastVoteTime = 0
                votes.clear()
            }
            presenter.loadVotes(false, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posted on every view creation, so subscribers get the current RecyclerView instance.
        post(RecyclerScrollEvent(binding.recyclerView))

        // Only a state that is initialized and at its end is reused, through onStateRestored with
        // its saved flags. Any other state, including an initialized one not at its end, gets the
        // comment id and a new loadVotes().
        if (presenter.state.isInitialized && presenter.state.isEnd) {
            presenter.onStateRestored(presenter.state.isRefreshing, presenter.state.isLoading)
        } else {
            presenter.state.commentId = commentId
            presenter.state.isInitialized = true
            presenter.loadVotes()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister()
    }
}
