/*
 * Supplies Moxy with the view-state for the article votes presenter, a new ArticleVotesView$$State
 * on each call.
 */
package com.lanvolix.anixartd.presentation.main.articles.votes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ArticleVotesPresenter$$ViewStateProvider` : ViewStateProvider() {
    public override fun getViewState(): MvpViewState<out MvpView> {
        return `ArticleVotesView$$State`()
    }
}
