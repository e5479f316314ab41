/*
 * Supplies ChangeLoginPreferencePresenter with a new ChangeLoginPreferenceView$$State, which
 * queues commands for its views.
 */
package com.lanvolix.anixartd.presentation.main.preference

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangeLoginPreferencePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChangeLoginPreferenceView$$State`()
    }
}
