/*
 * Fetches feature toggles from the config API, running the request on the IO scheduler and
 * delivering the result on the Android main thread.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ConfigApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.schedulers.Schedulers

class ConfigRepository(
    @JvmField val configApi: ConfigApi,
    @JvmField val prefs: Prefs
) {
    fun getToggles(): SingleObserveOn<*> {
        // Mixes two preference sources: the flag comes from the global App.prefs, while the
        // address comes from the injected prefs.
        val single = configApi.toggles(
            26101718,
            false,
            App.prefs.getFlagThree(),
            prefs.conditionalGetAddress
        )
            .subscribeOn(Schedulers.io())
        return SingleObserveOn(single, AndroidSchedulers.mainThread())
    }
}
