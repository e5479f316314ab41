/*
 * Gives Moxy a new CollectionView state for each call, through which CollectionPresenter's view
 * commands pass.
 */
package com.lanvolix.anixartd.presentation.main.collection

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CollectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CollectionView$$State`()
}
