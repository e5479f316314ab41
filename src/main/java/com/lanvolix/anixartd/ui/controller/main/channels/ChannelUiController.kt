/*
 * Builds the Epoxy list for one channel screen from a ChannelUiControllerState and a Listener that
 * are handed in together. The header always comes first. For signed-in users it is followed by
 * either a block notice or a create/suggest row or separator. Then come an optional
 * pending-suggestions row, the articles or an empty placeholder, and finally a loading or error
 * footer. The one Listener object is passed to every interactive model, so it has to implement all
 * of their callback interfaces.
 */
package com.lanvolix.anixartd.ui.controller.main.channels

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.ui.controller.main.channels.state.ChannelUiControllerState
import com.lanvolix.anixartd.ui.model.common.EmptyCompactModel_
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.articles.ArticleCreateModel
import com.lanvolix.anixartd.ui.model.main.articles.ArticleCreateModel_
import com.lanvolix.anixartd.ui.model.main.articles.ArticleSeparatorModel_
import com.lanvolix.anixartd.ui.model.main.articles.suggestions.ArticleSuggestionsNavigateModel_
import com.lanvolix.anixartd.ui.model.main.channels.ChannelBlockModel_
import com.lanvolix.anixartd.ui.model.main.channels.ChannelHeaderModel_
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener
import com.lanvolix.anixartd.utils.recyclerview.addArticlePreviewWithDefaults

class ChannelUiController : Typed2EpoxyController<ChannelUiControllerState, ChannelUiController.Listener>() {

    /**
     * Models are added in on-screen order, and each call rebuilds the whole list from the state.
     * Epoxy then diffs the new models against the previous build using the fixed string ids.
     */
    override fun buildModels(state: ChannelUiControllerState, listener: Listener) {
        val isError = state.isError
        val isLoadable = state.isLoadable
        val articles = state.articles
        val suggestionCount = state.suggestionCount
        val channel = state.channel
        val isBlocked = channel.isBlocked

        ChannelHeaderModel_(R.layout.item_channel_header)
            .apply {
                id("channel_header")
                channelId(channel.id)
                imageUrl(channel.cover)
                avatarUrl(channel.avatar)
                subtitle(channel.title)
                showEditButton(channel.isVerified)
                description(channel.description)
                subscriberCount(channel.subscriberCount)
                isSubscribed(channel.isSubscribed)
                showMoreButton(channel.isAdministratorOrHigher)
                useCircleAvatar(state.shouldUseMirrorUrls)
                listener(listener)
            }
            .also(::add)

        // Guests get none of the block, create or separator rows, so for them the header is
        // followed directly by suggestions or articles.
        if (!state.isGuest) {
            // The block notice takes the place of the create/suggest row, so a blocked channel
            // shows no creation entry, even to administrators.
            if (isBlocked) {
                ChannelBlockModel_(R.layout.item_channel_block)
                    .apply {
                        id("channel_blocked")
                        title(channel.blockReason)
                        timestamp(channel.blockExpireDate)
                        showDivider(channel.isPermBlocked)
                    }
                    .also(::add)
            } else {
                // An administrator gets the create row with channel_create_article text. A
                // non-administrator with suggestions enabled gets the same row with
                // channel_suggest_article text. With neither condition, only the separator is
                // added.
                val channelCreatePermission = channel.isAdministratorOrHigher || channel.isArticleSuggestionEnabled
                val textId = if (channel.isAdministratorOrHigher) R.string.channel_create_article else R.string.channel_suggest_article

                if (channelCreatePermission) {
                    ArticleCreateModel_()
                        .apply {
                            id("create")
                            imageUrl(state.avatar)
                            textResId(textId)
                            imageRounded(state.shouldUseMirrorUrls)
                            listener(listener)
                        }
                        .also(::add)
                } else {
                    ArticleSeparatorModel_()
                        .id("article_separator")
                        .also(::add)
                }
            }
        }
        // suggestionCount is a Long, and any value of zero or below hides the row.
        if (suggestionCount > 0L) {
            ArticleSuggestionsNavigateModel_(R.layout.item_article_suggestions_navigate)
                .apply {
                    id("suggestions")
                    suggestionCount(suggestionCount)
                    listener(listener)
                }
                .also(::add)
        }
        // The placeholder appears only when nothing is pending. An empty list while loading shows
        // just the loading row, and an empty list with an error shows just the error row.
        if (articles.isEmpty() && !isLoadable && !isError) {
            EmptyCompactModel_()
                .apply {
                    id("empty")
                    textResId(R.string.empty_articles)
                }
                .also(::add)
        } else {
            // Each element is cast to Article, so any other element type throws a
            // ClassCastException. Comments are always enabled for every preview here.
            articles.forEach { item ->
                addArticlePreviewWithDefaults(
                    model = item as Article,
                    isRounded = state.shouldUseMirrorUrls,
                    canComment = true,
                    listener = listener,
                )
            }
        }
        // Loading wins over error, so when both flags are set only the loading row is added.
        if (isLoadable) {
            LoadingModel_()
                .id("loading")
                .also(::add)
        } else if (isError) {
            ErrorModel_()
                .apply {
                    id("error")
                    listener(listener)
                }
                .also(::add)
        }
    }

    /**
     * Counts the adapter's items from the last finished build, not state.articles. Every build
     * adds the header, so this is true only before the first build.
     */
    fun isEmpty() = adapter.itemCount == 0

    /**
     * With duplicate filtering on, models that share an id are dropped rather than causing a
     * failure.
     */
    init {
        isDebugLoggingEnabled = false
        setFilterDuplicates(true)
    }

    /**
     * Merges the create-row, article-preview and error callbacks with the header and suggestions
     * taps, so one object can serve every model.
     */
    interface Listener :
        ArticleCreateModel.Listener,
        ArticlePreviewListener,
        ErrorModel.Listener {
        // The header's taps
        fun onAvatarClick(url: String)
        fun onNameClick()
        fun onEditClick()
        fun onDescriptionClick()
        fun onSubscriberCountClick()
        fun onSubscribeClick()
        fun onTabsClick()
        fun onMoreClick()
        fun onBackClick()
        fun onSearchClick()
        // The pending suggestions row's tap
        fun onArticleSuggestionsClick()
    }
}
