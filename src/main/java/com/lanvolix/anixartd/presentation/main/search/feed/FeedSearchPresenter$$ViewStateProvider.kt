package com.lanvolix.anixartd.presentation.main.search.feed

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy finds the presenter's view state through this class, by name. */
class `FeedSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FeedSearchView$$State`()
}
