/*
 * Saves the image referenced by a TextEvent's text to the gallery through Downloader and reports
 * the outcome to the user with a toast.
 */
package com.lanvolix.anixartd.ui.activity

import android.content.Context
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.events.TextEvent
import com.lanvolix.anixartd.utils.Downloader
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils

class SaveImageCoroutine(private val activity: MainActivity, private val image: TextEvent) {

    suspend fun save() {
        val context: Context = activity
        // A false return picks the error toast; an exception from the save is not caught here and
        // reaches the calling coroutine.
        if (Downloader.saveImageToGallery(context, image.text)) {
            DialogUtils.showToast(context, context.getString(R.string.success_image_saved))
        } else {
            DialogUtils.showToast(context, context.getString(R.string.error_image_not_saved))
        }
    }
}
