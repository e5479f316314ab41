/*
 * Supplies Moxy with a new ArticleMoreView$$State each time it asks for ArticleMorePresenter's
 * view state.
 */
package com.lanvolix.anixartd.presentation.main.articles.more

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ArticleMorePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ArticleMoreView$$State`()
    }
}
