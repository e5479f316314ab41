/*
 * Applies one row's check or uncheck to the presenter's selection map, then notifies the view and
 * rebinds the rows.
 */
package com.lanvolix.anixartd.presentation.main.genres

import com.lanvolix.anixartd.ui.controller.main.genres.ChooseGenresUiController

class ChooseGenresPresenterListener(
    val presenter: ChooseGenresPresenter
) : ChooseGenresUiController.Listener {
    override fun onGenreCheckedChange(index: Int, isChecked: Boolean) {
        val hashMap = presenter.state.hashMap
        // genre is null when genreNames is null or the index is out of range, and such events
        // return without effect.
        val genre = presenter.state.genreNames?.let { genres ->
            if (index in genres.indices) {
                genres[index]
            } else {
                null
            }
        }

        when {
            isChecked -> {
                // Names containing "@" and repeated toggles are dropped. For example, checking
                // index 2 "Drama" when it is absent stores {2="Drama"}, and a second check of it
                // returns without notifying the view.
                if (genre != null && !genre.contains("@") && !hashMap.containsKey(index))
                    hashMap[index] = genre
                else
                    return
            }
            else -> {
                if (genre != null && !genre.contains("@") &&  hashMap.containsKey(index))
                    hashMap.remove(index)
                else
                    return
            }
        }

        presenter.viewState.onCheckOrUncheck()
        presenter.bindData()
    }
}
