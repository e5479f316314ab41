/*
 * Hands Moxy a new ReleaseCollectionsView$$State that sits between ReleaseCollectionsPresenter and
 * its views.
 */
package com.lanvolix.anixartd.presentation.main.release.collections

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReleaseCollectionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReleaseCollectionsView$$State`()
}
