/*
 * Gives Moxy a ProfileCommentsTabViewState as the view state behind ProfileCommentsTabPresenter's
 * calls.
 */
package com.lanvolix.anixartd.presentation.main.profile.comments

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileCommentsTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ProfileCommentsTabViewState()
}
