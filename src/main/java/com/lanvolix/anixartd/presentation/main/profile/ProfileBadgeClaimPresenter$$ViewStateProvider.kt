/*
 * Supplies Moxy with a fresh ProfileBadgeClaimView$$State whenever the presenter needs a view
 * state.
 */
package com.lanvolix.anixartd.presentation.main.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileBadgeClaimPresenter$$ViewStateProvider` :
    ViewStateProvider() { override fun getViewState(): MvpViewState<out MvpView> = `ProfileBadgeClaimView$$State`() }
