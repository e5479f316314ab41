package com.lanvolix.anixartd.presentation.main.collection.list

import com.lanvolix.anixartd.ui.controller.main.collection.CollectionProfileListUiController

/** The presenter's list listener, by which the click glue of the list's models reaches the presenter. */
abstract class CollectionProfileListPresenterListener(@JvmField val presenter: CollectionProfileListPresenter) : CollectionProfileListUiController.Listener {
    fun getPresenter() = presenter
}
