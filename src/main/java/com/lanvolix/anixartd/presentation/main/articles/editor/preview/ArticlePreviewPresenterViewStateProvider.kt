/*
 * Moxy obtains the presenter's view state through this provider, which returns a new
 * ArticlePreviewViewState on each call.
 */
package com.lanvolix.anixartd.presentation.main.articles.editor.preview

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ArticlePreviewPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return ArticlePreviewViewState()
    }
}
