/*
 * Receives easyphotopicker results for the article editor. It keeps only files with supported
 * image extensions and caps them at the state's media limit, showing a toast for each cut. It then
 * queues the paths in the presenter's state, shows the processing dialog and starts processing.
 * Empty results, picker errors and cancels all end in cancelMediaSelection.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.editor

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter
import com.lanvolix.anixartd.ui.state.main.articles.editor.ArticleEditorState
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class MediaSelectionCallback(private val fragment: ArticleEditorFragment) : DefaultCallback() {
    override fun onMediaFilesPicked(filesArray: Array<MediaFile>, source: MediaSource) {
        if (filesArray.isEmpty()) {
            fragment.cancelMediaSelection()
            return
        }

        // The extension is lowercased before the check. For example, photo.JPG becomes "jpg",
        // while notes.txt is dropped.
        val supportedFiles = filesArray.filter { mediaFile ->
            ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS.contains(mediaFile.file.extension.lowercase())
        }

        if (supportedFiles.size != filesArray.size) {
            DialogUtils.showToast(
                fragment.context,
                fragment.getString(R.string.error_file_incorrect_format)
            )
        }

        // Throws if the fragment's presenter or its state is not of these editor types.
        val state = (fragment.presenter as ArticleEditorPresenter).state as ArticleEditorState
        // Keeps the first mediaLimit files in pick order. For example, 5 supported files with a
        // limit of 3 keep 3, and the toast reports 3.
        val limitedSelection = supportedFiles.take(state.mediaLimit)
        if (limitedSelection.size != supportedFiles.size) {
            DialogUtils.showToast(
                fragment.context,
                fragment.getString(R.string.editor_media_selection_truncated, limitedSelection.size)
            )
        }

        // Reached when every file had a wrong format or the limit is 0.
        if (limitedSelection.isEmpty()) {
            fragment.cancelMediaSelection()
            return
        }

        val selectedPaths = limitedSelection.map { it.file.absolutePath }
        // Earlier results and the pending queue are reset before the new paths are queued. The
        // phase goes back to IDLE and articleId is cleared.
        state.selectedMediaPaths = ArrayList()
        state.pendingMedia.clear()
        state.pendingMedia.addAll(selectedPaths)
        state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.IDLE
        state.articleId = null

        // The dialog is shown before processing starts, so it is on screen during the work.
        fragment.showMediaProcessingDialog()
        fragment.processSelectedMedia()
    }

    override fun onImagePickerError(error: Throwable, source: MediaSource) {
        fragment.cancelMediaSelection()
    }

    override fun onCanceled(source: MediaSource) {
        fragment.cancelMediaSelection()
    }
}
