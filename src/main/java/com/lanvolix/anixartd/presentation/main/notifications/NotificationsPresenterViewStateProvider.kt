/*
 * Supplies moxy with the generated NotificationsView$$State that records view commands for
 * NotificationsPresenter.
 */
package com.lanvolix.anixartd.presentation.main.notifications

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NotificationsView$$State`()
    }
}
