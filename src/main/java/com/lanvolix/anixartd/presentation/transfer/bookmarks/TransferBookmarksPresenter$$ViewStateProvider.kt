/*
 * On each getViewState call, gives Moxy a new TransferBookmarksView$$State, the buffer through
 * which TransferBookmarksPresenter reaches its views.
 */
package com.lanvolix.anixartd.presentation.transfer.bookmarks

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TransferBookmarksPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TransferBookmarksView$$State`()
    }

}
