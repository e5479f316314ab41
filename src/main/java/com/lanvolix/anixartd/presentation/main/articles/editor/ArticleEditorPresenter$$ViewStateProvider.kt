/*
 * Gives Moxy the view state for ArticleEditorPresenter, a fresh ArticleEditorView$$State on each
 * call.
 */
package com.lanvolix.anixartd.presentation.main.articles.editor

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ArticleEditorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?> {
        return `ArticleEditorView$$State`()
    }

}
