/*
 * Gives Moxy a new CollectionCommentsView state for the collection comment presenter.
 */
package com.lanvolix.anixartd.presentation.main.comments.collection

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CollectionCommentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CollectionCommentsView$$State`()
}
