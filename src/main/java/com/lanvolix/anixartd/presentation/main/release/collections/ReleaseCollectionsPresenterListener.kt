package com.lanvolix.anixartd.presentation.main.release.collections

import com.lanvolix.anixartd.ui.controller.main.release.ReleaseCollectionsUiController

/** The presenter's list listener, by which the click glue of the list's models reaches the presenter. */
abstract class ReleaseCollectionsPresenterListener(@JvmField val presenter: ReleaseCollectionsPresenter) : ReleaseCollectionsUiController.Listener {
    fun getPresenter() = presenter
}
