package com.lanvolix.anixartd.ui.controller.main.genres

import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.ui.model.common.CheckboxModel
import com.lanvolix.anixartd.ui.model.common.CheckboxModel_

/**
 * One checkbox per genre name, checked when the name is among the selected ones. Names with "@"
 * are group titles and get no checkbox.
 */
class ChooseGenresUiController : Typed3EpoxyController<Array<String>?, Collection<String>, ChooseGenresUiController.Listener>() {

    init {
        isDebugLoggingEnabled = false
    }

    override fun buildModels(genreNames: Array<String>?, selected: Collection<String>, listener: Listener) {
        genreNames?.forEachIndexed { index, name ->
            if (name.contains("@")) return@forEachIndexed
            CheckboxModel_()
                .id(index.toLong())
                .text(name)
                .position(index)
                .checked(name in selected)
                .listener(listener)
                .addTo(this)
        }
    }

    interface Listener : CheckboxModel.Listener {
        fun onGenreCheckedChange(index: Int, isChecked: Boolean)

        override fun onCheckedChanged(itemPosition: Int, isChecked: Boolean) = onGenreCheckedChange(itemPosition, isChecked)
    }
}
