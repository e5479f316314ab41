package com.lanvolix.anixartd.presentation.main.episodes.torlook

import com.lanvolix.anixartd.ui.controller.main.episodes.torlook.TorlookUiController

/** The presenter's list listener, by which the click glue of the list's models reaches the presenter. */
abstract class TorlookPresenterListener(@JvmField val presenter: TorlookPresenter) : TorlookUiController.Listener {
    fun getPresenter() = presenter
}
