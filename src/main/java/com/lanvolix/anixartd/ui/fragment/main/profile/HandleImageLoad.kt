/*
 * Takes a picked image held in a shared reference, compresses it unless it is a GIF, checks its
 * size against a limit and hands it to the profile presenter for upload. The reference's element
 * is replaced by the compressed file, so every later step reads that copy. Both pending-selection
 * flags on the fragment are read to pick the limit and the upload target, then cleared at the end.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import id.zelory.compressor.Compressor
import java.io.File
import kotlin.jvm.internal.Ref
import unnamed.ProfilePresenterAction
import unnamed.ProfilePresenterCallback
import unnamed.RxDispatcher

suspend fun handleImageLoad(extension: String, compressedFile: Ref.ObjectRef<File>, requireContext: FragmentContextWrapper, profileFragment: ProfileFragment) {
    if (extension != "gif") {
        // GIFs skip compression. Other files are compressed, and the result overwrites the
        // reference so the size check and the upload use it.
        compressedFile.element = Compressor.compress(requireContext, compressedFile.element)
    }

    // 1 MB
    var maxFileSize = 1024 * 1024

    // The limit grows only for a premium user picking an avatar, from 1,048,576 to 4,194,304
    // bytes. A premium cover pick keeps the 1 MB limit.
    if (profileFragment.presenter.prefs.isPremium() && profileFragment.pendingAvatarSelection)
        maxFileSize *= 4 // 4 MB

    // File.length() is in bytes, so a file of exactly the limit is still accepted.
    if (compressedFile.element.length() > maxFileSize) {
        DialogUtils.showToast(requireContext, profileFragment.getString(R.string.error_file_too_large))
    } else {
        // The cover flag is checked first, so it wins if both flags are set. With no loaded
        // channel, the cover is not uploaded and no message is shown.
        if (profileFragment.pendingCoverSelection) {
            val presenter = profileFragment.presenter
            val channel = presenter.state.channel
            if (channel != null) {
                presenter.uploadRepository.uploadCover(channel.id, compressedFile.element)
                    .doOnSubscribe(RxDispatcher(ProfilePresenterCallback(presenter, 5), 7))
                    .doFinally(ProfilePresenterAction(presenter, 1))
                    .subscribe(
                        RxDispatcher(ProfilePresenterCallback(presenter, 6), 8),
                        RxDispatcher(ProfilePresenterCallback(presenter, 7), 9)
                    )
            }
        }
        else if (profileFragment.pendingAvatarSelection) profileFragment.presenter.uploadBanner(compressedFile.element)
        else profileFragment.presenter.uploadBanner(compressedFile.element)
    }

    // Both flags are cleared on every path, including the too-large and no-channel cases, so the
    // next pick starts fresh.
    profileFragment.pendingCoverSelection = false
    profileFragment.pendingAvatarSelection = false
}
