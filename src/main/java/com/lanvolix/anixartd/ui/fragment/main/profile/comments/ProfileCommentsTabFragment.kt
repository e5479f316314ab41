/*
 * Lists one kind of a profile's comments with paging, driven by a presenter whose state holds the
 * profile, the query, the page number and the comments already loaded. On view creation it
 * attaches an endless-scroll listener that raises the page and loads more, binds the presenter's
 * controller, and either redraws the comments it already holds or starts the first load. The
 * presenter then calls the view methods to show progress, refresh or the empty state, or to open a
 * profile or a comment's thread.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.comments

import android.os.Bundle
import android.view.View
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.presentation.main.profile.comments.ProfileCommentsTabPresenter
import com.lanvolix.anixartd.presentation.main.profile.comments.ProfileCommentsTabView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.ui.hide
import dagger.hilt.android.AndroidEntryPoint

/**
 * One kind of a profile's comments (arguments PROFILE_ID and QUERY: release, collection or
 * article); a comment opens its thread.
 */
@AndroidEntryPoint
class ProfileCommentsTabFragment : Hilt_ProfileCommentsTabFragment<ProfileCommentsTabPresenter>(), ProfileCommentsTabView {

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Near the end of the list the next page is asked for, but not while a load runs or after
        // the last page came, so a fast scroll does not request the same page twice.
        scrollListener = object : EndlessRecyclerViewScrollListener(binding.recyclerView.layoutManager) {
            override fun onLoadMore() {
                if (presenter.state.isLastPage || presenter.state.isLoading) return
                // The page number goes up before loading, so loadComments reads the new page from
                // state.
                presenter.state.currentPage++
                presenter.loadComments()
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.setController(presenter.controller)
        val state = presenter.state
        // A presenter that already holds comments only rebuilds the list, keeping its page and
        // query.
        if (state.comments.isNotEmpty()) {
            presenter.updateController()
            return
        }
        // First load only: a missing PROFILE_ID reads as 0 and a missing QUERY as null.
        state.profileId = requireArguments().getLong("PROFILE_ID")
        state.query = requireArguments().getString("QUERY")
        presenter.loadComments()
    }

    /**
     * Brings the list back from the empty state and resets the scroll listener together with the
     * presenter, so paging starts again from the first page.
     */
    override fun refresh() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.errorBinding.errorContainer.hide()
        scrollListener.reset()
        presenter.reset()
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

    override fun onRefreshAfterSort() = refresh()

    override fun onCommentsReset() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onProfile(id: Long) {
        navigation.showFragment(ProfileFragment.newInstance(id))
    }

    /**
     * The replies screen takes the parent id before the comment id, the reverse of this method's
     * parameter order.
     */
    override fun onReleaseComment(releaseId: Long, commentId: Long, parentCommentId: Long) {
        navigation.showFragment(ReleaseCommentRepliesFragment.newInstance(releaseId, parentCommentId, commentId))
    }

    override fun onCollectionComment(collectionId: Long, commentId: Long, parentCommentId: Long) {
        navigation.showFragment(CollectionCommentRepliesFragment.newInstance(collectionId, parentCommentId, commentId))
    }

    override fun onArticleComment(channel: Channel, articleId: Long, commentId: Long, parentCommentId: Long) {
        navigation.showFragment(ArticleCommentRepliesFragment.newInstance(articleId, parentCommentId, commentId))
    }

    override fun showEmptyView() {
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }
}
