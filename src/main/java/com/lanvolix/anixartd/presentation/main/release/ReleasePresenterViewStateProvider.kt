/*
 * Gives Moxy the release view's state holder, creating a new `ReleaseView$$State` on each call.
 */
package com.lanvolix.anixartd.presentation.main.release

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReleasePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReleaseView$$State`()
    }
}
