/*
 * Supplies Moxy with a new ProfileReleaseNotificationPreferencesView$$State on every call, for
 * ProfileReleaseNotificationPreferencesPresenter's view.
 */
package com.lanvolix.anixartd.presentation.main.preference

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileReleaseNotificationPreferencesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileReleaseNotificationPreferencesView$$State`()
}
