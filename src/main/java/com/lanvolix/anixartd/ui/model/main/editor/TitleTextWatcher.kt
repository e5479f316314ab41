/*
 * Text watcher for the title field: on every change it copies the whole text into
 * `CollectionEditorState.title` and calls the presenter's `updateState`.
 */
package com.lanvolix.anixartd.ui.model.main.editor

import android.text.Editable
import android.text.TextWatcher
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenterListener
import com.lanvolix.anixartd.ui.state.main.collection.create.CollectionEditorState

class TitleTextWatcher(private val headerModel: CollectionEditorHeaderModel) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Updating state
        val header = headerModel
        // The listener is read when the event fires, so it must be set on the model first; a null
        // or different type throws.
        val presenter = (header.listener as CollectionEditorPresenterListener).presenter
        (presenter.state as CollectionEditorState).title = s.toString()
        presenter.updateState()
    }
}
