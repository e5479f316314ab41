/*
 * Gives Moxy a new DataPreferenceView$$State on each call, through which DataPreferencePresenter
 * reaches its view.
 */
package com.lanvolix.anixartd.presentation.main.preference

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DataPreferencePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DataPreferenceView$$State`()
}
