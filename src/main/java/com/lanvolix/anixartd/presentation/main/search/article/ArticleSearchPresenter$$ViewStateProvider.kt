package com.lanvolix.anixartd.presentation.main.search.article

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy finds the presenter's view state through this class, by name. */
class `ArticleSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ArticleSearchView$$State`()
}
