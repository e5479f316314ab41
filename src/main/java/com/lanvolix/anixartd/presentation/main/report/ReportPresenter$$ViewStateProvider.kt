/*
 * Supplies ReportPresenter with a new ReportView$$State, through which its view commands pass.
 */
package com.lanvolix.anixartd.presentation.main.report

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReportView$$State`()
}
