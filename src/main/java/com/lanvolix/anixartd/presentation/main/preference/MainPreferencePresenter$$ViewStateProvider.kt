package com.lanvolix.anixartd.presentation.main.preference

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * MainPreferencePresenter sends no commands, so its view state only tracks the attached views.
 */
class `MainPreferencePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = object : MvpViewState<MvpView>(), MvpView {}
}
