/*
 * Specializes the shared comments presenter for article comments. It fixes the type parameters to
 * articles, ArticleComment and ArticleCommentsView, and starts from a default-constructed
 * ArticleCommentsState. Through @InjectViewState, Moxy supplies the view state built by the
 * generated provider.
 */
package com.lanvolix.anixartd.presentation.main.comments.article

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.state.main.comments.article.ArticleCommentsState

import moxy.InjectViewState

@InjectViewState
class ArticleCommentsPresenter(
    val channelRepository: ChannelRepository,
) : CommentsPresenter<ArticleCommentsState,
        Article,
        ArticleComment,
        ArticleCommentsView>(ArticleCommentsState()) {
    /**
     * Callers must pass an ArticleComment, because any other Comment subtype throws
     * ClassCastException. The result is the id of the article that the comment belongs to.
     */
    override fun getTargetId(comment: Comment<*>): Long = (comment as ArticleComment).article.id

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
