/*
 * Supplies Moxy with the view state for the release search presenter, returning a new
 * ReleaseSearchView$$State instance on each call.
 */
package com.lanvolix.anixartd.presentation.main.search.release

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReleaseSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReleaseSearchView$$State`()
    }
}
