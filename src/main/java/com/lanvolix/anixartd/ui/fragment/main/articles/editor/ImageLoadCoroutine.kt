/*
 * Turns a picked image file into a compressed copy for the article editor and records it in
 * ArticleEditorState if the editor still waits for it. run decodes the file only to read its size,
 * copies it into the cache, and compresses the copy with Compressor. Its finally block removes the
 * temporary files and clears fragment.compressingPath. It then re-reads the presenter state and
 * either deletes a result nobody waits for, reports an error through handleMediaError, or stores
 * the path and calls processSelectedMedia.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.editor

import android.graphics.BitmapFactory
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.state.main.articles.editor.ArticleEditorState
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import unnamed.CompressionConfigurer
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

private class ImageLoadCoroutine(
    private val sourceFile: File,
    private val context: FragmentContextWrapper,
    private val fragment: ArticleEditorFragment,
    private val mediaType: String
) {
    suspend fun run() {
        var compressedFile: File? = null
        var tempFile: File? = null
        var compressorInputFile: File? = null
        var compressorOutputFile: File? = null
        // Stays the generic message unless a specific check below sets a better one. Any exception
        // other than cancellation resets it to the generic message.
        var errorResId = R.string.something_went_wrong
        try {
            val bitmap = BitmapFactory.decodeFile(sourceFile.path)
            if (bitmap == null) {
                errorResId = R.string.error_file_incorrect_format
            } else {
                // Width and height are read before recycle frees the pixels. The finally also
                // frees them if reading fails. The pair is then passed to CompressionConfigurer.
                val (origWidth, origHeight) = try {
                    bitmap.width to bitmap.height
                } finally {
                    bitmap.recycle()
                }

                val ext = sourceFile.extension
                // A source with no extension still gets a suffix. For example, "photo.jpg" gives a
                // temp name like "article_editor_123.jpg", and "photo" gives
                // "article_editor_123.img".
                val suffix = if (ext.isNotBlank()) ".$ext" else ".img"
                val tempFileLocal = File.createTempFile("article_editor_", suffix, context.cacheDir).also { tempFile = it }
                val compressorDir = File(context.cacheDir, "compressor")
                val inputFileLocal = File(compressorDir, tempFileLocal.name).also { compressorInputFile = it }
                // Predicts where a WebP result may appear, so cleanup can find it.
                // "article_editor_123.jpg" becomes "article_editor_123.webp".
                val outputName = tempFileLocal.name.let { name ->
                    val dotIndex = name.lastIndexOf(".")
                    val base = if (dotIndex != -1) name.substring(0, dotIndex) else name
                    "$base.webp"
                }
                val outputFileLocal = File(compressorDir, outputName).also { compressorOutputFile = it }

                withContext(Dispatchers.IO) {
                    sourceFile.copyTo(tempFileLocal, overwrite = true)
                }

                val resultFile = Compressor.compress(
                    context,
                    tempFileLocal,
                    compressionPatch = CompressionConfigurer(origWidth, origHeight)
                )

                // 16 MiB
                if (resultFile.length() > 16777216L) {
                    errorResId = R.string.error_file_too_large
                } else {
                    val state = fragment.presenter.state as ArticleEditorState
                    // Keep the result only if the editor still waits for this media
                    if (state.mediaSelectionPhase == ArticleEditorState.MediaSelectionPhase.COMPRESSING &&
                        state.currentMediaType == mediaType
                    ) {
                        compressedFile = resultFile
                    }
                }
            }
        } catch (cancellationException: CancellationException) {
            // Rethrown so a cancelled job is not reported as an error. The finally block still
            // runs cleanup.
            throw cancellationException
        } catch (_: Exception) {
            errorResId = R.string.something_went_wrong
        } finally {
            cleanUpTempFiles(compressedFile, tempFile, compressorInputFile, compressorOutputFile)
            fragment.compressingPath = null
        }

        val finalState = fragment.presenter.state as ArticleEditorState
        // The state is checked again after cleanup because the editor may have left COMPRESSING or
        // switched media type meanwhile. A result that arrived late is deleted under
        // NonCancellable, so the delete still runs even if the job is cancelled.
        if (finalState.mediaSelectionPhase != ArticleEditorState.MediaSelectionPhase.COMPRESSING ||
            finalState.currentMediaType != mediaType
        ) {
            withContext(NonCancellable + Dispatchers.IO) {
                compressedFile?.delete()
            }
            return
        }

        if (compressedFile == null) {
            fragment.handleMediaError(errorResId)
            return
        }

        finalState.selectedMediaPaths.add(compressedFile.absolutePath)
        // The head of pendingMediaPaths is dropped as done, so the item being compressed must be
        // first in that list.
        finalState.pendingMediaPaths.removeAt(0)
        finalState.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.IDLE
        finalState.currentMediaType = null
        fragment.processSelectedMedia()
    }

    private suspend fun cleanUpTempFiles(
        compressedFile: File?,
        tempFile: File?,
        compressorInputFile: File?,
        compressorOutputFile: File?
    ) {
        // The result is kept only while the job is still active
        val safeCompressedFile = compressedFile?.takeIf {
            // This is true when the context has no Job or the Job is still active. A cancelled job
            // therefore keeps nothing, and every listed file is deleted.
            coroutineContext[Job]?.isActive != false
        }
        val keptPath = safeCompressedFile?.absolutePath
        withContext(NonCancellable + Dispatchers.IO) {
            listOf(tempFile, compressorInputFile, compressorOutputFile).forEach { file ->
                if (file != null && file.absolutePath != keptPath) {
                    file.delete()
                }
            }
        }
    }
}
