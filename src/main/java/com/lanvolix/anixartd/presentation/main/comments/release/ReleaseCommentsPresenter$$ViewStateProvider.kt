/*
 * Gives Moxy a new ReleaseCommentsView state for the release comment presenter.
 */
package com.lanvolix.anixartd.presentation.main.comments.release

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReleaseCommentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReleaseCommentsView$$State`()
}
