package com.lanvolix.anixartd.presentation.main.episodes.torlook

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.ui.controller.main.episodes.torlook.TorlookUiController
import com.lanvolix.anixartd.ui.state.main.episodes.torlook.TorlookState
import moxy.InjectViewState

/**
 * Holds the torrent search state (state.items, filled page by page by TorlookResultHandler) and
 * shows it.
 */
@InjectViewState
class TorlookPresenter(val prefs: Prefs) : BasePresenter<TorlookState, TorlookView>(TorlookState().apply {
    torrents = ArrayList()
    items = ArrayList()
}) {

    val controller = TorlookUiController()

    private val listener = object : TorlookPresenterListener(this) {
        override fun onClickLink(link: String) = viewState.onLink(link)
        override fun onClickMagnetLink(downloadUrl: String) = viewState.onMagnetLink(downloadUrl)
    }

    /** After a page (isError false) or a failed page (true): the list is shown again. */
    fun setLoading(isError: Boolean) {
        state.isLoading = false
        state.isError = isError
        controller.setData(state.items.size.toLong(), listener)
    }
}
