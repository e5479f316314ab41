/*
 * Supplies the Moxy view state for LatestFeedTabPresenter by returning a new
 * `LatestFeedTabView$$State` on each call.
 */
package com.lanvolix.anixartd.presentation.main.feed.latest

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `LatestFeedTabPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LatestFeedTabView$$State`()
    }
}
