package com.lanvolix.anixartd.utils.image

import android.content.Context
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

/**
 * Crop options for a picked image: the result is scaled down to fit within [resolution] pixels on
 * each side; [configure] sets the rest (shape, aspect ratio).
 */
fun createCropImageOptions(
    @Suppress("UNUSED_PARAMETER") context: Context,
    resolution: Int,
    configure: (CropImageOptions) -> Unit = {}
): CropImageOptions = CropImageOptions(imageSourceIncludeCamera = false).also {
    it.outputRequestWidth = resolution
    it.outputRequestHeight = resolution
    it.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
    configure(it)
}

fun Context.createCropImageOptions(resolution: Int): CropImageOptions = createCropImageOptions(this, resolution)
