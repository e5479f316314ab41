/*
 * Renders a list of article suggestions, each with accept and deny actions. Each suggestion
 * becomes a group model whose child models come from buildArticleModels in preview mode. The
 * group's header fields are taken from the suggestion's channel and, for signed suggestions, its
 * author. An empty list shows a compact empty message instead. A loading or error row follows the
 * items, with the error taking priority, and item, author, profile, accept and deny clicks reach
 * the Listener.
 */
package com.lanvolix.anixartd.ui.controller.main.articles.suggestion

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.articles.suggestion.state.ArticleSuggestionUiControllerState
import com.lanvolix.anixartd.ui.model.common.EmptyCompactModel_
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.articles.suggestions.ArticleSuggestionModelGroup_
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener
import com.lanvolix.anixartd.utils.recyclerview.buildArticleModels

class ArticleSuggestionsUiController : Typed2EpoxyController<ArticleSuggestionUiControllerState, ArticleSuggestionsUiController.Listener>() {
    init {
        setDebugLoggingEnabled(false)
        setFilterDuplicates(true)
    }

    interface Listener : ArticleBlockModelsListener, ErrorModel.Listener {
        fun onItemClick(articleId: Long)
        fun onAuthorClick(id: Long)
        fun onProfileClick(id: Long)
        fun onAcceptClick(articleId: Long)
        fun onDenyClick(articleId: Long)
    }

    override fun buildModels(data: ArticleSuggestionUiControllerState, listener: Listener) {
        val isError = data.isError
        val isLoading = data.isLoading
        val items = data.items
        if (items.isNotEmpty()) {
            items.forEach {
                val channel = it.channel
                val author = it.author
                // The child blocks are built per item before the group exists, with null as the
                // second argument and isHighQuality tied to data.isRefreshing.
                ArticleSuggestionModelGroup_(R.layout.item_article_suggestion,
                    buildArticleModels(it, null, isPreview = true, isHighQuality = data.isRefreshing, listener = listener)
                )
                    .coverUrl("")
                    .authorId(0L)
                    .id("article_${it.id}")
                    .articleId(channel.id)
                    .suggestionId(it.id)
                    .title(channel.title)
                    .coverUrl(channel.avatar)
                    .coverId(channel.badgeId)
                    .subtitle(channel.badgeName)
                    .animationType(channel.badgeType)
                    .animationUrl(channel.badgeUrl)
                    .showBadge(channel.isVerified)
                    .isPinned(channel.isBlog)
                    .apply {
                        // Unsigned suggestions keep authorId 0 and no author name, while a signed
                        // one with a null author passes null for both.
                        if (it.isSigned) {
                            authorName(author?.login)
                            authorId(author?.id)
                        }
                    }
                    .publishTime(it.creationDate)
                    .showFooter(channel.isAdministratorOrHigher)
                    .showActions(channel.isAdministratorOrHigher || (author != null && author.id == data.articleId))
                    .useCoverPlaceholder(data.isRefreshing)
                    .listener(listener)
                    .addTo(this)
            }
        } else {
            EmptyCompactModel_()
                .id("empty")
                .apply { messageResId = R.string.empty_articles }
                .addTo(this)
        }

        // Loading is shown only without an error, so isError suppresses the loading row.
        if (isLoading && !isError) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
        } else if (isError) {
            ErrorModel_()
                .id("error")
                .listener(listener)
                .addTo(this)
        }
    }

    /**
     * Every build adds either suggestion groups or the empty message, so this is true only before
     * data has first been set.
     */
    fun isEmpty(): Boolean {
        return this.adapter.itemCount == 0
    }
}
