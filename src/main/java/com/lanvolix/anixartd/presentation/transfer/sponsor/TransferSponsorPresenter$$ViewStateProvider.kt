/*
 * Gives Moxy a new TransferSponsorViewState each time it asks for the view state of
 * TransferSponsorPresenter.
 */
package com.lanvolix.anixartd.presentation.transfer.sponsor

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TransferSponsorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return TransferSponsorViewState()
    }
}
