/*
 * Supplies ReleaseVideoCategoryPresenter with a new ReleaseVideoCategoryView$$State, the queue its
 * view commands pass through.
 */
package com.lanvolix.anixartd.presentation.main.release.video.category

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReleaseVideoCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReleaseVideoCategoryView$$State`()
}
