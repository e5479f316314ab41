package com.lanvolix.anixartd.presentation.main.collection.editor

import com.lanvolix.anixartd.ui.controller.main.collection.CollectionEditorUiController

/**
 * The editor's list listener; the header's text fields write through it into the presenter's state.
 */
interface CollectionEditorPresenterListener : CollectionEditorUiController.Listener {
    val presenter: CollectionEditorPresenter
}
