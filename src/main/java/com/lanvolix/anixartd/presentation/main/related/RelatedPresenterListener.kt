package com.lanvolix.anixartd.presentation.main.related

import com.lanvolix.anixartd.ui.controller.main.related.RelatedUiController

/** The presenter's list listener, by which the click glue of the list's models reaches the presenter. */
abstract class RelatedPresenterListener(@JvmField val presenter: RelatedPresenter) : RelatedUiController.Listener {
    fun getPresenter() = presenter
}
