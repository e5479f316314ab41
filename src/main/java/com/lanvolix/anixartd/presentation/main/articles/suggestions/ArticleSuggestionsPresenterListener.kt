/*
 * Receives the list controller's callbacks and turns them into presenter work or view commands.
 * Clicks on items, authors, profiles, channels, tags and embeds become navigation calls on the
 * presenter's viewState. Accept opens publishing for the matching loaded article, and deny deletes
 * it through the presenter. onRetry loads more only when the state allows it and no load is
 * running.
 */
package com.lanvolix.anixartd.presentation.main.articles.suggestions

import com.lanvolix.anixartd.ui.controller.main.articles.suggestion.ArticleSuggestionsUiController

/**
 * @see ArticleSuggestionsUiController
 */
class ArticleSuggestionsPresenterListener(
    val presenter: ArticleSuggestionsPresenter
) : ArticleSuggestionsUiController.Listener {

    override fun onItemClick(articleId: Long) {
        onArticle(articleId)
    }

    override fun onAuthorClick(id: Long) = presenter.viewState.onProfile(id)

    override fun onProfileClick(id: Long) = presenter.viewState.onProfile(id)

    // A channel admin publishes the suggestion from its preview.
    override fun onAcceptClick(articleId: Long) {
        // Looks up the full Article in the loaded list; if it is no longer there, the click does
        // nothing.
        presenter.state.articles.find { it.id == articleId }?.let { presenter.viewState.onPublish(it) }
    }

    override fun onDenyClick(articleId: Long) = presenter.deleteSuggestion(articleId)

    override fun onExpand(articleId: Long) {}

    override fun onCollapse(articleId: Long) {}

    override fun onRetry() {
        // Requires more pages and no request in flight, so repeated retries cannot start parallel
        // loads.
        if (presenter.state.canLoadMore && presenter.pendingRequests <= 0) {
            // Clears canLoadMore before fetching so further retries are ignored until a success
            // sets it again from isLastPage.
            presenter.applyState(
                isRefreshing = true,
                canLoadMore = false
            )
            presenter.fetchSuggestions(showProgressView = false)
        }
    }

    fun onArticleIgnored(articleId: Long) {
        // Not handled on this screen
    }

    override fun onArticle(articleId: Long) {
        presenter.viewState.onArticleSuggestion(articleId)
    }

    override fun onChannel(id: Long) {
        // An id equal to state.filterId is ignored.
        if (id == presenter.state.filterId)
            return
        // The first loaded article with this channel id decides the target: a blog opens a
        // profile, anything else a channel, both by blogOrChannelId.
        presenter.state.articles.find { it.channel.id == id }?.also {
            it.channel.apply {
                if (isBlog) presenter.viewState.onProfile(blogOrChannelId) else
                    presenter.viewState.onChannel(blogOrChannelId)
            }
        }
    }

    override fun onEmbed(url: String, service: String, embed: String) {
        presenter.viewState.onEmbed(url, service, embed)
    }

    override fun onTag(tag: String) {
        presenter.viewState.onTag(tag)
    }
}
