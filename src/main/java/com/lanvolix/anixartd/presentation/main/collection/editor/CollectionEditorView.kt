/*
 * Lists the commands CollectionEditorPresenter sends to the editor. They cover progress, asks to
 * choose an image or add a release, the release cap, separate rejections of the title,
 * description, releases and image, and save success with the Collection, or failure.
 */
package com.lanvolix.anixartd.presentation.main.collection.editor

import com.lanvolix.anixartd.database.entity.collection.Collection
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Creating a collection, or editing one: title, description, privacy, cover and releases.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CollectionEditorView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onChooseImage()
    fun onImageInvalid()
    fun onAddRelease()
    fun onReleaseLimitReached()
    fun onInvalidTitle()
    fun onSaved(collection: Collection)
    fun onFailed()
    fun onDescriptionInvalid()
    fun onReleasesInvalid()
}
