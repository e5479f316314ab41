/*
 * Loads a profile's comments page by page from one of three repositories and renders them through
 * ProfileCommentsTabUiController. loadComments picks the repository from state.query, merges each
 * page into state.comments and ends in updateController. updateController hands the controller a
 * copy of the list together with the total, the sort and the listener. The listener turns the
 * controller's sort, profile and reply clicks into view calls. reset clears paging and the list
 * before loading again.
 */
package com.lanvolix.anixartd.presentation.main.profile.comments

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ArticleCommentRepository
import com.lanvolix.anixartd.repository.CollectionCommentRepository
import com.lanvolix.anixartd.repository.ReleaseCommentRepository
import com.lanvolix.anixartd.ui.controller.main.profile.comments.ProfileCommentsTabUiController
import com.lanvolix.anixartd.ui.state.main.profile.comments.ProfileCommentsTabState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * A profile's comments of one kind (query: "release", "collection" or "article"), paged, sorted
 * new, by rating or old; a comment opens its thread.
 */
@InjectViewState
class ProfileCommentsTabPresenter(
    val releaseCommentRepository: ReleaseCommentRepository,
    val collectionCommentRepository: CollectionCommentRepository,
    val articleCommentRepository: ArticleCommentRepository,
    val prefs: Prefs
) : BasePresenter<ProfileCommentsTabState, ProfileCommentsTabView>(ProfileCommentsTabState()) {

    /**
     * Receives its data and its loadable flag in updateController.
     */
    val controller = ProfileCommentsTabUiController()
    /**
     * The sort value sent with every comment request and passed to the controller. It starts at 1
     * and is changed here by onSortClicked.
     */
    var sort = 1

    val listener = object : ProfileCommentsTabUiController.Listener {
        override fun onSortClicked(sort: Int) {
            // Clicking the sort already in use is ignored. Otherwise the new value is stored
            // before onRefreshAfterSort, so any load that follows uses it; no request is made
            // here.
            if (sort == this@ProfileCommentsTabPresenter.sort) return
            this@ProfileCommentsTabPresenter.sort = sort
            viewState.onRefreshAfterSort()
        }

        override fun onProfile(userId: Long) = viewState.onProfile(userId)

        /** The row passes the commented entity's id, the profile's id and the comment's own id (ProfileUiController). */
        override fun onCommentReply(commentId: Long, parentId: Long, replyToId: Long) {
            // Only replyToId is used: it is matched against the loaded comments, and a click for a
            // comment not in state.comments returns without navigating.
            val comment = state.comments.firstOrNull { (it as Comment<*>).id == replyToId } as Comment<*>? ?: return
            // A reply opens the root of its thread. For example, a comment with id 42 and
            // parentCommentId 7 passes 42 and 7, while a top-level comment with id 7 passes 7 for
            // both.
            val parent = comment.parentCommentId ?: comment.id
            // Each kind sends the id of the entity it was written on, and articles also send their
            // channel. A Comment of any other type does nothing, since this when has no else
            // branch.
            when (comment) {
                is ReleaseComment -> viewState.onReleaseComment(comment.release.id, comment.id, parent)
                is CollectionComment -> viewState.onCollectionComment(comment.collection.id, comment.id, parent)
                is ArticleComment -> viewState.onArticleComment(comment.article.channel, comment.article.id, comment.id, parent)
            }
        }
    }

    /**
     * By default the full progress view shows only while no comments are loaded. The request uses
     * state.currentPage as it stands; this method does not change the page.
     */
    fun loadComments(showProgress: Boolean = state.comments.isEmpty(), showRefresh: Boolean = false) {
        // The three repositories' observables are cast to one element type so a single chain can
        // handle all of them. Any query other than collection or article loads release comments.
        @Suppress("UNCHECKED_CAST")
        val request = when (state.query) {
            "collection" -> collectionCommentRepository.getProfileComments(state.currentPage, sort, state.profileId)
            "article" -> articleCommentRepository.getProfileComments(state.currentPage, sort, state.profileId)
            else -> releaseCommentRepository.getProfileComments(state.currentPage, sort, state.profileId)
        } as io.reactivex.Observable<PageableResponse<Comment<*>>>
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // isLoading is set on subscribe and cleared in doFinally, so it is false again
                // after success, error or disposal.
                state.isLoading = true
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                state.isLoading = false
                if (showProgress) viewState.onHideProgressView()
                if (showRefresh) viewState.onHideRefreshView()
            }
            .subscribe({ page ->
                if (page.isFirst) state.comments.clear()
                // A page marked first replaces the list; any other page is appended after the
                // comments already loaded.
                state.comments.addAll(page.content)
                // A missing total is counted as 0.
                state.totalCount = (page.totalCount ?: 0).toInt()
                state.isLastPage = page.isLastPage
                updateController()
            }, { it.printStackTrace() })
    }

    /**
     * Paging and the list are cleared before the view is told, and then a load starts. The
     * explicit false keeps the full progress view hidden even though the list is now empty, and
     * the refresh indicator shows instead.
     */
    fun reset() {
        state.currentPage = 0
        state.isLastPage = false
        state.comments.clear()
        viewState.onCommentsReset()
        loadComments(false, true)
    }

    /**
     * isLoadable is the inverse of isLastPage, so it turns false once a page reports that it is
     * the last.
     */
    fun updateController() {
        controller.isLoadable = !state.isLastPage
        // toList hands the controller a snapshot, so later changes to state.comments do not alter
        // the list it already holds.
        @Suppress("UNCHECKED_CAST")
        controller.setData(state.comments.toList() as List<Comment<*>>, state.totalCount.toLong(), sort, listener)
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
