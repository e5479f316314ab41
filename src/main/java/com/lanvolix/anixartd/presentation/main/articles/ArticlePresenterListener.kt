/*
 * Receives clicks from the article and popular-comment controllers and from article preview rows.
 * Repost, embed, tag, profile, channel, vote, avatar, expand, collapse and onComments2 are handed
 * to the delegate's listener. Comment votes, reply, edit, delete and read hits are handled here
 * against the presenter's ArticleState and repositories.
 */
package com.lanvolix.anixartd.presentation.main.articles

import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.ui.controller.main.articles.ArticlePopularCommentsUiController
import com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController
import com.lanvolix.anixartd.ui.state.main.articles.ArticleState
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener

import java.util.Collections

class ArticlePresenterListener(val presenter: ArticlePresenter) : ArticleUiController.Listener, ArticlePopularCommentsUiController.Listener,
    ArticlePreviewListener {

    /**
     * Taken once when this object is built, so presenter.delegate must already be set.
     */
    val delegateListener: ArticlePreviewListener = presenter.delegate.listener

    override fun onArticle(id: Long) {
        // A link to the article already on screen does nothing.
        if ((presenter.state as ArticleState).articleId != id) {
            presenter.viewState.onArticle(id)
        }
    }

    override fun onArticleClick(id: Long) {}

    override fun onArticleLongClick(id: Long) {
        // A long click reports one READ hit with entry point ARTICLE; success and error are both
        // ignored.
        presenter.articleRepository.hits(ArticleEventRequest.Type.READ, ArticleEventRequest.EntryPoint.ARTICLE, Collections.singleton(id))
            .subscribe({}, {})
    }

    override fun onRepost(id: Long) {
        delegateListener.onRepost(id)
    }

    override fun onEmbed(url: String, service: String, embed: String) {
        delegateListener.onEmbed(url, service, embed)
    }

    override fun onTag(tag: String) {
        delegateListener.onTag(tag)
    }

    override fun onProfile(id: Long) {
        delegateListener.onProfile(id)
    }

    override fun onArticleComments(id: Long) {}

    override fun onChannel(id: Long) {
        delegateListener.onChannel(id)
    }

    override fun onVote(vote: Int, id: Long) {
        delegateListener.onVote(vote, id)
    }

    override fun onComments() {
        presenter.viewState.onComments()
    }

    override fun onAvatarClick(id: Long) {
        delegateListener.onAvatarClick(id)
    }

    override fun onExpand(id: Long) {
        delegateListener.onExpand(id)
    }

    override fun onCollapse(id: Long) {
        delegateListener.onCollapse(id)
    }

    override fun onComments2(id: Long) {
        delegateListener.onComments2(id)
    }

    override fun onVote2(vote: Int, commentId: Long) {
        // When prefs.flag is set the user is asked to sign in instead of voting; a comment not
        // found in state sends nothing.
        if (!presenter.prefs.flag) {
            val comment: Comment<*>? = (presenter.state as ArticleState).findComment(commentId)
            if (comment != null) {
                // The row's +1 / -1 goes out as the API reads it (2 a like, 1 a dislike), as in the
                // full comment lists; the same vote again takes it back.
                val value = if (vote > 0) 2 else 1
                presenter.articleCommentRepository.voteComment(value, comment.id)
                    .subscribe({
                        // Example: vote 0, count 10, like gives newVote 2 and count 10+1-0=11;
                        // liking again gives newVote 0 and 11+0-1=10; switching from dislike (vote
                        // 1) to like raises the count by 1-(-1)=2. Counts change only after the
                        // server accepts, and errors are dropped.
                        val delta = { v: Int -> if (v == 2) 1 else if (v == 1) -1 else 0 }
                        val newVote = if (comment.vote == value) 0 else value
                        comment.voteCount += delta(newVote) - delta(comment.vote)
                        comment.vote = newVote
                        presenter.showArticle()
                    }, {})
            }
        } else {
            presenter.viewState.onShowNeedAuth()
        }
    }

    override fun onReplyClick(id: Long) {
        val comment = (presenter.state as ArticleState).findComment(id)
        if (comment != null) {
            presenter.viewState.onReply(comment)
        }
    }

    override fun onEditClick(id: Long) {
        val comment = (presenter.state as ArticleState).findComment(id)
        if (comment != null) {
            // Deleted comments are not opened for editing.
            if (!comment.isDeleted) {
                presenter.viewState.onComment(comment)
            }
        }
    }

    override fun onDeleteClick(id: Long) {
        val comment = (presenter.state as ArticleState).findComment(id)
        if (comment != null) {
            // Delete hands the found comment to the same view call as edit, without the deleted
            // check.
            presenter.viewState.onComment(comment)
        }
    }

}
