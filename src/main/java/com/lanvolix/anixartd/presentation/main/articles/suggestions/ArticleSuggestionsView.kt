/*
 * Contract the suggestions screen fulfils for ArticleSuggestionsPresenter: showing and hiding
 * progress, refresh and error views, and navigating to profiles, channels, suggestions, tags,
 * embeds and publishing. The interface-level annotation gives every method
 * OneExecutionStateStrategy, matching the generated view state.
 */
package com.lanvolix.anixartd.presentation.main.articles.suggestions

import com.lanvolix.anixartd.database.entity.article.Article

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ArticleSuggestionsView : MvpView {

    fun onSortRequested()

    fun onShowErrorView()

    fun onShowProgressView()

    fun onHideProgressView()

    fun onRefreshAfterSort()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onProfile(profileId: Long)

    fun onChannel(channelId: Long)

    fun onArticleSuggestion(articleSuggestionId: Long)

    fun onTag(tag: String)

    fun onEmbed(url: String, service: String, embed: String)

    fun onPublish(articleSuggestion: Article)

    fun onBlogNotCreated()
}
