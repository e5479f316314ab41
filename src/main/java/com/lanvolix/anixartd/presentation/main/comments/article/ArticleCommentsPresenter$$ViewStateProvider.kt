/*
 * Gives Moxy a new ArticleCommentsView$$State each time a view state is requested for
 * ArticleCommentsPresenter.
 */
package com.lanvolix.anixartd.presentation.main.comments.article

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ArticleCommentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `ArticleCommentsView$$State`()
    }
}
