/*
 * Moxy view state for CollectionEditorView on the OneExecutionViewState base: each override passes
 * a lambda to the inherited command helper under a tag equal to the method's name. The validation
 * outcomes for title, description, releases and image, and onSaved with its captured Collection,
 * travel the same way as the progress calls.
 */
package com.lanvolix.anixartd.presentation.main.collection.editor

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.presentation.main.comments.OneExecutionViewState

class `CollectionEditorView$$State` : OneExecutionViewState<CollectionEditorView>(), CollectionEditorView {
    override fun onShowProgressView() = command("onShowProgressView") { it.onShowProgressView() }
    override fun onHideProgressView() = command("onHideProgressView") { it.onHideProgressView() }
    override fun onChooseImage() = command("onChooseImage") { it.onChooseImage() }
    override fun onImageInvalid() = command("onImageInvalid") { it.onImageInvalid() }
    override fun onAddRelease() = command("onAddRelease") { it.onAddRelease() }
    override fun onReleaseLimitReached() = command("onReleaseLimitReached") { it.onReleaseLimitReached() }
    override fun onInvalidTitle() = command("onInvalidTitle") { it.onInvalidTitle() }
    override fun onSaved(collection: Collection) = command("onSaved") { it.onSaved(collection) }
    override fun onFailed() = command("onFailed") { it.onFailed() }
    override fun onDescriptionInvalid() = command("onDescriptionInvalid") { it.onDescriptionInvalid() }
    override fun onReleasesInvalid() = command("onReleasesInvalid") { it.onReleasesInvalid() }
}
