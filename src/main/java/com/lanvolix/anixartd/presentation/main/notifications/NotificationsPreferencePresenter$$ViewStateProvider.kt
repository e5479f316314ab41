/*
 * Gives Moxy a new NotificationsPreferenceView$$State on each call, the view state that
 * NotificationsPreferencePresenter sends its commands through.
 */
package com.lanvolix.anixartd.presentation.main.notifications

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationsPreferencePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NotificationsPreferenceView$$State`()
}
