/*
 * Gives Moxy the view state for ArticlePresenter; each call returns a new ArticleView$$State
 * instance.
 */
package com.lanvolix.anixartd.presentation.main.articles

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ArticlePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ArticleView$$State`()
    }
}
