/*
 * Gives Moxy a new CollectionListView state for each call, through which CollectionListPresenter's
 * view commands pass.
 */
package com.lanvolix.anixartd.presentation.main.collection.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CollectionListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CollectionListView$$State`()
}
