/*
 * Hands Moxy a fresh RelatedView$$State as the view state for a RelatedPresenter.
 */
package com.lanvolix.anixartd.presentation.main.related

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RelatedPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RelatedView$$State`()
}
