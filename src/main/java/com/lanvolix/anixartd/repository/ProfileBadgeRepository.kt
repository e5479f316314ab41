/*
 * Sends badge removal, edit and showcase pin and unpin requests through ProfileBadgeApi, each on
 * the IO scheduler with results on the main thread. It also keeps a short list of recent badges as
 * JSON in shared preferences. getRecent and saveRecent share the Jackson objectMapper.
 * removeFromRecent reads the list, reorders it and writes it back through saveRecent, which keeps
 * at most four entries.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.network.response.ProfileBadgeShowcaseResponse
import com.lanvolix.anixartd.network.response.ProfileBadgeResponse
import io.reactivex.Observable
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.network.api.ProfileBadgeApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableObserveOn
import io.reactivex.schedulers.Schedulers
import protection.strings.decoder.StringDecoder
import unnamed.AppUtils2

class ProfileBadgeRepository(
    @JvmField val profileBadgeApi: ProfileBadgeApi,
    @JvmField val prefs: Prefs
) {
    /**
     * Built with Kotlin support, so Badge objects can be read and written through their Kotlin
     * properties and constructors.
     */
    val objectMapper: ObjectMapper = jacksonObjectMapper()
    fun removeBadges(): Observable<ProfileBadgeResponse> {
        return profileBadgeApi.remove(prefs.conditionalGetAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun pinBadgeToShowcase(badgeId: Long): Observable<ProfileBadgeShowcaseResponse> {
        return profileBadgeApi.pinToShowcase(badgeId, prefs.conditionalGetAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun unpinBadgeFromShowcase(badgeId: Long): Observable<ProfileBadgeShowcaseResponse> {
        return profileBadgeApi.unpinFromShowcase(badgeId, prefs.conditionalGetAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun editBadge(badgeId: Long): Observable<ProfileBadgeResponse> {
        return profileBadgeApi.edit(badgeId, prefs.conditionalGetAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns an empty list when the stored string is empty. If parsing fails, the stack trace is
     * printed, an empty string is stored under the same key through AppUtils2.putStringPreference, and an
     * empty list is returned.
     */
    fun getRecent(): List<Badge> {
        val recentStr = prefs.prefs.getString(
            StringDecoder.decode(-49750713886262L),
            ""
        ) ?: StringDecoder.decode(-49720649115190L)
        // An empty stored string yields an empty list without parsing; saveRecent writes such a
        // string when serialization fails.
        if (recentStr.isEmpty()) {
            return emptyList()
        }
        return try {
            // The anonymous TypeReference keeps the List<Badge> element type, which a plain class
            // literal would lose to erasure.
            objectMapper.readValue(recentStr, object : TypeReference<List<Badge>>() {})
        } catch (e: Exception) {
            e.printStackTrace()
            StringDecoder.decode(-49724944082486L)
            AppUtils2.putStringPreference(-49750713886262L, prefs.prefs.edit(), "")
            emptyList()
        }
    }

    fun saveRecent(value: List<Badge>) {
        val json = try {
            // Only the first four badges are written, so a list of six keeps its first four in
            // order; a serialization failure stores an empty string instead.
            objectMapper.writeValueAsString(value.take(4))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        StringDecoder.decode(-49724944082486L)
        AppUtils2.putStringPreference(-49750713886262L, prefs.prefs.edit(), json)
    }

    fun removeFromRecent(badge: Badge) {
        // The badge goes to the front and any other entry with the same id is dropped: recent [A,
        // B, C, D] with C gives [C, A, B, D], while a new E gives [E, A, B, C, D], which
        // saveRecent trims to [E, A, B, C].
        val crossCurrentUserRecent =
            listOf(badge) + getRecent().filter { it.id != badge.id } // Add to the top; remove duplicates.
        saveRecent(crossCurrentUserRecent)
    }
}
