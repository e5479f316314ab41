/*
 * Holds the genre selection as a map from row index to genre name and hands it to the UI
 * controller. The row listener and whole-selection updates both change this map, then rebind the
 * rows and tell the view.
 */
package com.lanvolix.anixartd.presentation.main.genres

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.ui.controller.main.genres.ChooseGenresUiController
import com.lanvolix.anixartd.ui.state.main.genres.ChooseGenresState
import moxy.InjectViewState

@InjectViewState
class ChooseGenresPresenter : BasePresenter<ChooseGenresState, ChooseGenresView>(
    ChooseGenresState().apply {
        hashMap = HashMap()
    }
) {
    val uiController = ChooseGenresUiController()
    val listener = ChooseGenresPresenterListener(this)

    // Passes every genre name, the selected names (the map values) and the listener to the
    // controller, so it must run again after each change to show the change.
    fun bindData() {
        uiController.setData(
            state.genreNames,
            state.hashMap.values,
            listener
        )
    }

    /** Redraws the rows after a change of the whole selection and tells the view of it. */
    fun notifySelectionChanged() {
        bindData()
        viewState.onCheckOrUncheck()
    }

    companion object {
        const val defaultIndex = 0
    }
}
