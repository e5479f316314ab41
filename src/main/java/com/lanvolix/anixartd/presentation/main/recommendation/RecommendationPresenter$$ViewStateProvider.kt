package com.lanvolix.anixartd.presentation.main.recommendation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy finds a presenter's view state through this class, by name. */
class `RecommendationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RecommendationView$$State`()
}
