/*
 * Gives Moxy a new CollectionEditorView state for each call, through which
 * CollectionEditorPresenter's view commands pass.
 */
package com.lanvolix.anixartd.presentation.main.collection.editor

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CollectionEditorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CollectionEditorView$$State`()
}
