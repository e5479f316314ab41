/*
 * Builds and sends profile-related network requests for the avatar, a channel cover, episode
 * widgets and the current user's profile. The upload methods wrap a File as a multipart part and
 * pass it, along with prefs.address, to the matching API. Each method then returns the resulting
 * Observable. Every call subscribes on the RxJava I/O scheduler and delivers results on the
 * Android main thread, so callers must subscribe and handle emissions there.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.network.response.profile.ProfilePreferenceResponse
import android.webkit.MimeTypeMap
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ChannelApi
import com.lanvolix.anixartd.network.api.ProfilePreferenceApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfilePreferenceRepository(
    @JvmField val api: ProfilePreferenceApi,
    @JvmField val channelApi: ChannelApi,
    @JvmField val prefs: Prefs
) {
    fun uploadAvatar(file: File): Observable<ProfilePreferenceResponse> {
        // toMediaType throws IllegalArgumentException on a malformed type, and the catch turns
        // that into null; a null type leaves the part without a Content-Type.
        val mime = (try { "image/*".toMediaType() } catch (e: IllegalArgumentException) { null })
        val requestFile: RequestBody = file.asRequestBody(mime)

        val avatar = MultipartBody.Part.createFormData("avatar", file.name, requestFile)
        val useRadius = (try { "text/plain".toMediaType() } catch (e: IllegalArgumentException) { null })
        // This plain-text body holds "true" and is sent alongside the avatar part.
        val use_radius = "true".toRequestBody(useRadius)

        return api.avatarEdit(prefs.address, avatar, use_radius)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun uploadCover(channelId: Long, file: File): Observable<*> {
        val extension = file.extension
        val mime =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "image/*"
        val mimeMedia = (try { mime.toMediaType() } catch (e: IllegalArgumentException) { null })
        val requestFile: RequestBody = file.asRequestBody(mimeMedia)

        val cover = MultipartBody.Part.createFormData("cover", file.name, requestFile)
        return channelApi.coverUpload(channelId, cover, prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Shows the episode channel widgets again.
     */
    fun enableWidgets() = api.episodeWidgetEdit(false, prefs.address)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun loadMyProfile(): Observable<*> {
        return api.my(prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
