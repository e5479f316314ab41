/*
 * Gives Moxy a new CollectionCommentRepliesView state for the collection reply presenter.
 */
package com.lanvolix.anixartd.presentation.main.comments.collection.replies

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CollectionCommentRepliesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CollectionCommentRepliesView$$State`()
}
