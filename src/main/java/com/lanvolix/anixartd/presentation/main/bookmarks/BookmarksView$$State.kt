/*
 * Moxy view state for BookmarksView; it records nothing, since the interface declares no commands.
 */
package com.lanvolix.anixartd.presentation.main.bookmarks

import moxy.viewstate.MvpViewState

class `BookmarksView$$State` : MvpViewState<BookmarksView>(), BookmarksView {
}
