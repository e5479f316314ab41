/*
 * Supplies Moxy with a new WatchingView$$State each time it asks for the watching screen's view
 * state.
 */
package com.lanvolix.anixartd.presentation.main.watching

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `WatchingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `WatchingView$$State`()
}
