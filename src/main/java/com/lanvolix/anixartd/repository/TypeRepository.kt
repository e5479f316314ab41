/*
 * Loads the type list from TypeApi, passing prefs.address.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.TypeApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TypeRepository {
    lateinit var api: TypeApi
    lateinit var prefs: Prefs

    /**
     * Reading api or prefs before they are assigned throws UninitializedPropertyAccessException.
     * The request runs on the I/O pool and emits on the main thread.
     */
    fun getTypes(): Observable<*> {
        return api.types(prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
