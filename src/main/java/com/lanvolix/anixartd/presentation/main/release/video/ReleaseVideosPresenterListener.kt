package com.lanvolix.anixartd.presentation.main.release.video

import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideosUiController

/** The presenter's list listener, by which the click glue of the list's models reaches the presenter. */
abstract class ReleaseVideosPresenterListener(@JvmField val presenter: ReleaseVideosPresenter) : ReleaseVideosUiController.Listener {
    fun getPresenter() = presenter
}
