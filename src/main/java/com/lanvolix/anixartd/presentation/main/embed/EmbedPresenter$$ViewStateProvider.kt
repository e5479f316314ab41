/*
 * Supplies Moxy with EmbedPresenter's view state, creating a new EmbedView$$State each request.
 */
package com.lanvolix.anixartd.presentation.main.embed

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EmbedPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EmbedView$$State`()
}
