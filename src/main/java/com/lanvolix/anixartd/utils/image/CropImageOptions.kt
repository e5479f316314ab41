package com.lanvolix.anixartd.utils.image

import android.content.Context
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

/**
 * Crop options of the app's image pickers: the cropped image is scaled down to fit resolution
 * pixels on each side; configure sets the shape and the aspect ratio.
 */
fun createCropImageOptions(context: Context, resolution: Int, configure: (CropImageOptions) -> Unit): CropImageOptions =
    CropImageOptions().apply {
        outputRequestWidth = resolution
        outputRequestHeight = resolution
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
        activityTitle = context.applicationInfo.loadLabel(context.packageManager).toString()
    }.also(configure)

fun Context.createCropImageOptions(resolution: Int): CropImageOptions = createCropImageOptions(this, resolution) {}
