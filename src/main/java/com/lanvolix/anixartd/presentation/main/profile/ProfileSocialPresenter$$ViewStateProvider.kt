/*
 * Gives Moxy a `ProfileSocialView$$State` as the view state that receives ProfileSocialPresenter's
 * view calls.
 */
package com.lanvolix.anixartd.presentation.main.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileSocialPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileSocialView$$State`()
}
