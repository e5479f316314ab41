/*
 * Gives Moxy a new RestoreView$$State on each call; Moxy finds this provider by the presenter's
 * name.
 */
package com.lanvolix.anixartd.presentation.auth.restore

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RestorePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RestoreView$$State`()
    }
}
