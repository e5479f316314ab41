/*
 * Gives Moxy a new BookmarksView state for each call, through which BookmarksPresenter's view
 * commands pass.
 */
package com.lanvolix.anixartd.presentation.main.bookmarks

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BookmarksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BookmarksView$$State`()
}
