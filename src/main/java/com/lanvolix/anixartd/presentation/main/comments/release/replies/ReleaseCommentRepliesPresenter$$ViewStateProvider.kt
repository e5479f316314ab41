/*
 * Moxy asks this provider for the view state of the release comment replies presenter, and each
 * call to getViewState builds a new ReleaseCommentRepliesView$$State.
 */
package com.lanvolix.anixartd.presentation.main.comments.release.replies

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReleaseCommentRepliesPresenter$$ViewStateProvider`:
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReleaseCommentRepliesView$$State`()
    }
}
