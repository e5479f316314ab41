/*
 * Lets Moxy create the queued view state that this presenter's ChooseGenresView calls go through.
 */
package com.lanvolix.anixartd.presentation.main.genres

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChooseGenresPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChooseGenresView$$State`()
}
