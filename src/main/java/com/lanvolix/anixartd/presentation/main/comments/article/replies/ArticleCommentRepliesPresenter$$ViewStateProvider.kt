/*
 * Gives Moxy a new ArticleCommentRepliesView state for the article reply presenter.
 */
package com.lanvolix.anixartd.presentation.main.comments.article.replies

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ArticleCommentRepliesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ArticleCommentRepliesView$$State`()
}
