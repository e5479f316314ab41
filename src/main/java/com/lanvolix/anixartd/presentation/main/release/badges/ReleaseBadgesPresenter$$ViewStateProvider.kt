/*
 * Supplies Moxy with a new ReleaseBadgesView$$State each time a view state is requested for this
 * presenter.
 */
package com.lanvolix.anixartd.presentation.main.release.badges

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReleaseBadgesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReleaseBadgesView$$State`()
    }
}
