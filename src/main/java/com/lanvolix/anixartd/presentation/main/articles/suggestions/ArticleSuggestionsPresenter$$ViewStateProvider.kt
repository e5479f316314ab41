/*
 * Gives Moxy a new ArticleSuggestionsView$$State on every getViewState call, so each
 * ArticleSuggestionsPresenter gets its own command queue.
 */
package com.lanvolix.anixartd.presentation.main.articles.suggestions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ArticleSuggestionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ArticleSuggestionsView$$State`()
    }
}
