/*
 * Sends profile lookups and friend-request changes through separate API objects, tagging each call
 * with prefs.address. Every returned Observable subscribes on the I/O scheduler and emits on the
 * Android main thread.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ProfileApi
import com.lanvolix.anixartd.network.api.ProfileBlockListApi
import com.lanvolix.anixartd.network.api.ProfileFriendApi
import com.lanvolix.anixartd.network.response.profile.ProfileResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileRepository(@JvmField val api: ProfileApi, @JvmField val friendApi: ProfileFriendApi, @JvmField val blockListApi: ProfileBlockListApi, @JvmField val prefs: Prefs) {
    /**
     * This is the only method here typed as ProfileResponse; the friend-request methods return
     * Observable<*>.
     */
    fun getProfile(profileId: Long): Observable<ProfileResponse> {
        return api.profile(profileId, prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This goes through friendApi rather than api and needs only the target profileId. Its
     * counterpart sendFriendRequest follows the same pattern.
     */
    fun removeFriendRequest(profileId: Long): Observable<*> {
        return friendApi.requestRemove(profileId, prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendFriendRequest(profileId: Long): Observable<*> {
        return friendApi.requestSend(profileId, prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
