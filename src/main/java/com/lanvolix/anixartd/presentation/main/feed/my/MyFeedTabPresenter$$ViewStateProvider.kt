package com.lanvolix.anixartd.presentation.main.feed.my

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a fresh MyFeedTabView$$State for this presenter's commands.
 */
open class `MyFeedTabPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyFeedTabView$$State`()
    }
}
