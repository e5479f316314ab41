/*
 * Saves a remote image into the public Pictures collection and hands any URL to the system
 * DownloadManager. saveImageToGallery loads the image through Glide on the IO dispatcher and names
 * it after the current time. It then writes through MediaStore on Android 10 and later, or writes
 * a plain file and runs a media scan on older versions. downloadFile builds a DownloadManager
 * request, deriving its target name and MIME type from the arguments, and returns as soon as the
 * request is queued.
 */
package com.lanvolix.anixartd.utils

import com.lanvolix.anixartd.utils.storage.MimeTypes
import android.app.DownloadManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object Downloader {
    // Для Android 10+ используем MediaStore API
    fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap, displayName: String) {
        // RELATIVE_PATH exists only from Android 10, so saveImageToGallery calls this method only
        // on those versions.
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES
            )
        }

        val resolver: ContentResolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // If insert gives no Uri or the stream cannot be opened, this block is skipped and nothing
        // is written. Quality 100 is the highest JPEG setting.
        uri?.let {
            resolver.openOutputStream(it)?.use { outputStream: OutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
        }
    }

    // Для Android 9 и ниже используем обычный файл
    fun saveBitmapToFile(context: Context, bitmap: Bitmap, fileName: String) {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(path, fileName)

        file.outputStream().use { outputStream: OutputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

            // Сообщаем галерее о новом файле
            MediaScannerConnection.scanFile(context, arrayOf(file.toString()), arrayOf("image/jpeg"), null)
        }
    }

    // Главная функция для сохранения
     suspend fun saveImageToGallery(context: Context, imageUrl: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // submit().get() blocks the calling thread until Glide delivers the bitmap, which is
            // why the body runs on Dispatchers.IO. A failed load throws and ends in the catch.
            val bitmap = Glide.with(context).asBitmap().load(imageUrl).submit().get()

            // Two saves within the same millisecond get the same name.
            val fileName = "Image_${System.currentTimeMillis()}.jpg"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveBitmapToMediaStore(context, bitmap, fileName)
            } else {
                saveBitmapToFile(context, bitmap, fileName)
            }

            true
        } catch (e: Exception) {
            // Every exception from loading or writing is reported only as false.
            false
        }
    }

    fun downloadFile(context: Context, url: String, filename: String?) {
        // Without a DownloadManager service the call does nothing.
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        downloadManager?.let {
            val request = DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            var _fileName = filename ?: url
            // Without an explicit name, the URL text is decoded with the CP1251 charset and
            // everything up to and including its first '/' is dropped. A decoding failure leaves
            // the undecoded text in place.
            if (filename == null) {
                try {
                    _fileName =
                        URLDecoder.decode(_fileName, "CP1251")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                val fileNameStartIndex = _fileName.indexOf('/', 0)
                if (fileNameStartIndex != -1) _fileName = _fileName.substring(fileNameStartIndex + 1)
            }
            // The name is a path relative to the public Downloads directory.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, _fileName)
            var extension = _fileName
            // The extension is everything after the last '.', so "clip.mp4" gives "mp4".
            val extensionStartIndex = extension.lastIndexOf('.')
            // With no '.' in the name, the whole name becomes the lookup key.
            if (extensionStartIndex != -1) extension = extension.substring(extensionStartIndex + 1)
            // A key missing from MimeTypes.extensionMimeTypes passes null.
            request.setMimeType(MimeTypes.extensionMimeTypes[extension])
            request.setTitle(filename)
            request.setDescription(filename)
            request.addRequestHeader("User-Agent", "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 5 Build/LMY48B; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/43.0.2357.65 Mobile Safari/537.36")
            // enqueue returns the download id, but it is discarded here.
            downloadManager.enqueue(request)
        }
    }
}
