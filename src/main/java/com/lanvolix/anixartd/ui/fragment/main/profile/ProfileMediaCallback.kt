/*
 * Receives the image chosen in the photo picker and uses only the first file. A premium user's GIF
 * avatar goes straight to handleImageLoad. Any other file must be JPG, JPEG or PNG. Those files
 * open the cropper through the fragment's cropImageLauncher: the avatar gets a 1:1 oval at 1024,
 * and the cover gets a free rectangle at 4000.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile

import android.net.Uri
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.image.createCropImageOptions
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ProfileMediaCallback(
    private val profileFragment: ProfileFragment
) : DefaultCallback() {
    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
        if (imageFiles.isEmpty()) return

        val file = imageFiles[0].file
        // Lowercased so names such as "PNG" or "Jpg" still match the checks below.
        val fileType = file.extension.lowercase()

        // A GIF is allowed only here. A GIF for the cover, or from a non-premium user, falls
        // through to the format check and is rejected.
        if (profileFragment.pendingAvatarSelection && profileFragment.presenter.prefs.isPremium() && fileType == "gif"
        ) {
            profileFragment.handleImageLoad(file)
            return
        }

        if (fileType != "jpg" && fileType != "png" && fileType != "jpeg") {
            DialogUtils.showToast(
                profileFragment.context,
                profileFragment.getString(R.string.error_file_incorrect_format)
            )

            return
        }

        var cropShape = CropImageView.CropShape.OVAL
        var aspectRatio: Int? = 1
        var resolution = 1024

        // The defaults are for the avatar. A cover pick overrides them, even when the avatar flag
        // is also set.
        if (profileFragment.pendingCoverSelection) {
            cropShape = CropImageView.CropShape.RECTANGLE
            aspectRatio = null
            resolution = 4000
        }

        val cropImageOptions = createCropImageOptions(
            profileFragment.requireContext(),
            resolution,
            {
                it.cropShape = cropShape
                // A null ratio leaves the crop frame free, while 1 fixes it to a square 1:1 frame.
                it.fixAspectRatio = aspectRatio != null
                if (aspectRatio != null) {
                    it.aspectRatioX = aspectRatio!!
                    it.aspectRatioY = aspectRatio!!
                }
            }
        )

        profileFragment.cropImageLauncher.launch(
            CropImageContractOptions(
                uri = Uri.fromFile(file),
                cropImageOptions = cropImageOptions
            )
        )
    }
}
