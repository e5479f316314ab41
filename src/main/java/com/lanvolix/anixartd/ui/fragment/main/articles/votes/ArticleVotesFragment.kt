/*
 * Shows a paged list of votes for one article, with the presenter owning the list state and
 * calling back into this fragment to toggle the progress, refresh and empty views. The article id
 * is read from the arguments in onCreate and copied into presenter state on the first
 * onViewCreated, which also sets the loaded flag. Every later reset checks that flag. An endless
 * scroll listener asks for the next page, while bus signals, sorting and scrollToTopAndReload
 * reset the paging fields and load again from START_PAGE.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.votes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentProfileVoteBinding
import com.lanvolix.anixartd.presentation.main.articles.votes.ArticleVotesPresenter
import com.lanvolix.anixartd.presentation.main.articles.votes.ArticleVotesView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.SignalEventI
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ArticleVotesFragment : Hilt_ArticleVotesFragment<ArticleVotesPresenter, FragmentProfileVoteBinding>(FragmentProfileVoteBinding::class), ArticleVotesView {

    /**
     * START_PAGE is the page index that every reset path writes back into presenter state.
     */
    companion object {
        const val START_PAGE = 0
    }

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Stays 0 when the fragment has no arguments, and is only handed to the presenter on the first
     * load.
     */
    private var articleId: Long = 0

    override fun onShowEmptyView() {
        hide(binding.recyclerView)

        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    /**
     * Runs on the main thread for any SignalEventI posted while this fragment is registered, and
     * does nothing until onViewCreated has set state.loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: SignalEventI) {
        if (presenter.state.loaded) {
            presenter.state.isLastPage = false
            presenter.state.endReached = false
            presenter.state.page = START_PAGE
            presenter.state.lastId = 0
            // Clearing items together with resetting page and lastId means the following loadVotes
            // rebuilds the list from the first page instead of appending to old rows.
            presenter.state.items.clear()
            presenter.loadVotes(withRefresh = false, withProgress = true)
        }
    }

    fun scrollToTopAndReload() {
        // The list may still be hidden by onShowEmptyView, so it is made visible before scrolling.
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        // The listener's own paging counters are reset as well, so scrolling can trigger
        // onLoadMore again after the list shrinks.
        scrollListener.resetState()

        if (presenter.state.loaded) {
            presenter.state.isLastPage = false
            presenter.state.endReached = false
            presenter.state.page = START_PAGE
            presenter.state.lastId = 0
            presenter.state.items.clear()
            presenter.loadVotes(withRefresh = false, withProgress = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering here and unregistering in onDestroy keeps the bus subscription for the whole
        // fragment lifetime, not just while the view exists.
        register()
        arguments?.let {
            articleId = it.getLong("ARTICLE_ID")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener {
            navigation.exit()
        }

        binding.recyclerView.apply {
             scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, savedInstanceState) {
                override fun onLoadMore() {
                    val page = START_PAGE

                    presenter.apply {
                        // For example, with page 0 and no pending request, page becomes 1 and
                        // loadVotes fetches it; while pendingRequests is above zero, more scroll
                        // callbacks add no request.
                        if (!state.endReached && pendingRequests <= 0) {
                            state.page++
                            loadVotes()
                        }
                    }
                }
            }.also { addOnScrollListener(it) }

            setController(presenter.uiController)
        }

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            // Pull to refresh is the only path here that passes withRefresh as true.
            setOnRefreshListener { presenter.loadVotes(withRefresh = true, withProgress = true) }
        }

        binding.errorBinding.helpButton.setOnClick { }
        binding.errorBinding.repeatButton.setOnClick {
            // Retry leaves the paging fields untouched, so it repeats the load for the current
            // page without showing the progress bar.
            presenter.loadVotes(withRefresh = false, withProgress = false)
        }

        return binding.rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()

        unregister()
    }

    override fun onHideProgressView() {
        hide(binding.progressBar)
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onProfile(profileId: Long) {
        navigation.navigateTo(ProfileFragment.newInstance(profileId))
    }

    override fun onRefreshAfterSort() {
        scrollListener.resetState()

        if (presenter.state.loaded) {
            presenter.state.isLastPage = false
            presenter.state.endReached = false
            presenter.state.page = START_PAGE
            presenter.state.lastId = 0
            presenter.state.items.clear()
            // Same reset as onRefreshEvent, but withProgress is left at its default.
            presenter.loadVotes(withRefresh = false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The listener state goes into the bundle, which onCreateView passes back to the
        // listener's constructor.
        scrollListener.saveState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hands this list to bus subscribers every time the view is created, including when it is
        // restored.
        post(RecyclerScrollEvent(binding.recyclerView))

        // Restore the already loaded list instead of fetching it again
        if (presenter.state.loaded && presenter.state.dataLoaded) {
            presenter.restoreView(presenter.state.isLastPage, presenter.state.endReached)
            return
        }

        // The id must be in state before loadVotes runs, and setting loaded here is what enables
        // the reset handlers above.
        presenter.state.articleId = articleId
        presenter.state.loaded = true
        presenter.loadVotes()
    }
}
