package com.lanvolix.anixartd.presentation.main.bookmarks

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.ui.state.NoOpState
import moxy.InjectViewState

/**
 * The bookmarks screen around its tabs; the Hilt graph sets prefs after construction.
 */
@InjectViewState
class BookmarksPresenter(state: NoOpState) : BasePresenter<NoOpState, BookmarksView>(state) {
    lateinit var prefs: Prefs
}
