/*
 * Supplies Moxy with the presenter's view state, creating a new CollectionSearchView$$State on
 * every getViewState call.
 */
package com.lanvolix.anixartd.presentation.main.search.collection

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CollectionSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CollectionSearchView$$State`()
    }
}
