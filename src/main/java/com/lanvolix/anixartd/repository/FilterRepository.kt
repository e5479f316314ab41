/*
 * Runs paged release filter queries against FilterApi on the IO scheduler, with results on the
 * main thread; api and prefs must be assigned before the first call.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.FilterApi
import com.lanvolix.anixartd.network.request.filter.FilterRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class FilterRepository {
    lateinit var api: FilterApi
    lateinit var prefs: Prefs

    /**
     * page defaults to 0 when omitted.
     */
    fun getFilter(page: Int = 0, request: FilterRequest): Observable<PageableResponse<Release>> {
        return api.filter(page, request, true, prefs.conditionalGetAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
