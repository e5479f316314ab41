/*
 * Compresses a cropped image with Compressor and, when the result is at most 1 MiB, hands its path
 * to the channel editor state and redraws the cover and avatar; a larger result only raises a
 * toast.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels.editor

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager
import id.zelory.compressor.Compressor
import java.io.File

suspend fun compressCroppedImage(
    context: ViewComponentManager.FragmentContextWrapper,
    originalFile: File,
    fragment: ChannelEditorFragment
) {
    val compressedFile = Compressor.compress(context, originalFile)
    val maxSazeInBytes = 1_048_576L
    val fileSize = compressedFile.length()

    if (fileSize <= maxSazeInBytes) {
        with(fragment) {
            // isSaving is checked before isAvatarChanged, so when both are set the file goes to
            // state.title, which updateCoverAndAvatar reads as the cover file path; both flags are
            // reset only when the size check passes.
            if (presenter.state.isSaving) {
                presenter.state.title = compressedFile.absolutePath
            } else if (presenter.state.isAvatarChanged) {
                presenter.state.avatarPath = compressedFile.absolutePath
            }
            presenter.state.isSaving = false
            presenter.state.isAvatarChanged = false
            updateCoverAndAvatar()
        }
    } else {
        DialogUtils.showToast(context, fragment.getString(R.string.error_file_too_large))
    }
}
