/*
 * Supplies Moxy with a new ArticleRepostView$$State each time it asks for ArticleRepostPresenter's
 * view state.
 */
package com.lanvolix.anixartd.presentation.main.articles.reposts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ArticleRepostPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ArticleRepostView$$State`()
    }
}
