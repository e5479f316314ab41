/*
 * Lays out one article screen as Epoxy models, in display order: a channel header, the block
 * models from buildArticleModels, a footer with counts and the vote, and a separator. When
 * showComments is set, a comments header follows, then each comment or a no-comments placeholder.
 * The companion functions receive header and footer clicks and turn an action number into a
 * Listener call.
 */
package com.lanvolix.anixartd.ui.controller.main.articles

import android.view.View
import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.ui.controller.main.articles.state.ArticleUiControllerState
import com.lanvolix.anixartd.ui.model.main.articles.ArticleFooterModel_
import com.lanvolix.anixartd.ui.model.main.articles.ArticleHeaderModel_
import com.lanvolix.anixartd.ui.model.main.articles.ArticleSeparatorModel_
import com.lanvolix.anixartd.ui.model.main.comments.CommentModel
import com.lanvolix.anixartd.ui.model.main.comments.CommentModel_
import com.lanvolix.anixartd.ui.model.main.comments.CommentsModel
import com.lanvolix.anixartd.ui.model.main.comments.CommentsModel_
import com.lanvolix.anixartd.ui.model.main.comments.NoCommentsModel_
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener
import com.lanvolix.anixartd.utils.recyclerview.buildArticleModels
import unnamed.ArticleEpoxyBinder

class ArticleUiController() :
    Typed2EpoxyController<ArticleUiControllerState, ArticleUiController.Listener>() {

    init {
        isDebugLoggingEnabled = false
    }

    override fun buildModels(state: ArticleUiControllerState, listener: Listener) {
        val comments = state.comments
        val article = state.article
        val showComments = state.showComments

        // This list is built before the header but added after it, because Epoxy shows models in
        // the order they are added.
        val models = buildArticleModels(
            article,
            article.repostArticle,
            isPreview = false,
            isExpanded = state.isExpanded,
            isHighQuality = state.blockStates,
            listener = listener
        )

        val channel = article.channel

        // Each string id joins a distinct prefix with the article id, so the header, footer,
        // separator and comments header never share an id.
        ArticleHeaderModel_(R.layout.item_article_header)
            .id("article_header_${article.id}")
            .channelId(channel.id)
            .profileId(article.id)
            .title(channel.title)
            .subtitle(channel.badgeName)
            .date(article.creationDate)
            .avatarRounded(state.isExpanded)
            .avatarUrl(channel.avatar)
            .imageId(channel.badgeId)
            .badgeVisible(channel.isVerified)
            .coverUrl(channel.badgeUrl)
            .coverType(channel.badgeType)
            .pinned(channel.isBlog)
            .editedVisible(article.isPinned)
            .onHeaderClick(ArticleEpoxyBinder(listener, 0))
            .listener(listener)
            .addTo(this)

        add(models)

        val footer = ArticleFooterModel_(R.layout.item_article_footer)
            .id("article_footer_${article.id}")
            .articleId(article.id)
        // The author is only shown for signed articles
        if (article.isSigned) {
            // For an unsigned article neither setter runs, so both fields keep the model's
            // defaults; a signed article with a null author passes null to both.
            footer.profileId(article.author?.id)
            footer.author(article.author?.login)
        }
        footer
            .commentCount(article.commentCount)
            .repostCount(article.repostCount)
            .rating(article.voteCount)
            .vote(article.vote)
            .reposted(state.isExpanded)
            .listener(listener)
            .onFooterClick(ArticleEpoxyBinder(listener, 1))
            .addTo(this)

        ArticleSeparatorModel_()
            .id("article_separator_${article.id}")
            .addTo(this)

        if (showComments) {
            // The count shown here comes from article.commentCount, not from the size of comments,
            // so it can be nonzero while the placeholder below is shown.
            CommentsModel_(R.layout.item_comments)
                .id("comments_${article.id}")
                .itemCount(article.commentCount)
                .listener(listener)
                .addTo(this)

            if (comments.isNotEmpty()) {
                comments.forEach { commentContainer ->
                    val profile = commentContainer.profile as ChannelProfile
                    CommentModel_()
                        .id(commentContainer.id)
                        .authorId(profile.id)
                        .text(commentContainer.message)
                        .isSpoiler(commentContainer.isSpoiler)
                        .rating(commentContainer.voteCount)
                        .layoutType(commentContainer.vote)
                        .timestamp(commentContainer.timestamp)
                        .isExpanded(commentContainer.isEdited)
                        .isHidden(commentContainer.isDeleted)
                        .repliesCount(commentContainer.replyCount)
                        .avatarUrl(profile.avatar)
                        .bodyText(profile.login)
                        .apply { animationId = profile.badgeId }
                        .isLiked(profile.badgeName)
                        .attachmentType(profile.badgeType)
                        .animationUrl(profile.badgeUrl)
                        .isEdited(profile.isVerified)
                        .listener(listener)
                        .addTo(this)
                }
            } else {
                // A fixed id works here because this branch adds the model at most once per build.
                NoCommentsModel_()
                    .id("no_comments")
                    .addTo(this)
            }
        }
    }

    /**
     * Counts the models from the last build; the header, footer and separator are added on every
     * build, so after any build this returns false.
     */
    fun isEmpty() = adapter.itemCount == 0

    interface Listener : ArticlePreviewListener, ArticleBlockModelsListener, CommentsModel.Listener, CommentModel.Listener

    companion object {
        // Click handlers for the header and footer models
        @JvmStatic
        fun onArticleHeaderClick(
            listener: Listener,
            model: ArticleHeaderModel_,
            view: View,
            action: Int
        ) {
            // Only action 0 is handled; any other number falls through the when and does nothing.
            when (action) {
                0 -> listener.onArticleClick(model.profileId())
            }
        }

        /** The names the model binder calls the two handlers under. */
        @JvmStatic
        fun handleHeaderModel(listener: Listener, model: ArticleHeaderModel_, view: View, action: Int) =
            onArticleHeaderClick(listener, model, view, action)

        @JvmStatic
        fun handleFooterModel(listener: Listener, model: ArticleFooterModel_, view: View, action: Int) =
            onArticleFooterClick(listener, model, view, action)

        @JvmStatic
        fun onArticleFooterClick(
            listener: Listener,
            model: ArticleFooterModel_,
            view: View,
            action: Int
        ) {
            when (action) {
                // Action 0 passes the footer's articleId, which was set from article.id, to
                // onArticleLongClick; other actions are ignored.
                0 -> listener.onArticleLongClick(model.articleId())
            }
        }
    }
}
