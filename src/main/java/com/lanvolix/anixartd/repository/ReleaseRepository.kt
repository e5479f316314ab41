/*
 * Fetches a single release through ReleaseApi with prefs.address, running on the I/O scheduler and
 * delivering results on the main thread. api and prefs are lateinit and must be set first.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ReleaseApi
import com.lanvolix.anixartd.network.response.release.ReleaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReleaseRepository
{
    lateinit var api: ReleaseApi
    lateinit var prefs: Prefs

    fun getRelease(releaseId: Long): Observable<ReleaseResponse>
    {
        // The middle argument is fixed at true for every call.
        return api.release(releaseId, true, prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
