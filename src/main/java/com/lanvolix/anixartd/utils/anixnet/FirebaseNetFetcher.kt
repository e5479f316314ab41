/*
 * Reads the backend URL list from Firebase Remote Config on an io thread. fetch starts from a
 * callback-created Single and flatMaps its value through a stage built around the remote config
 * instance. It then maps the result to NetUrls with a handler given both the config and this
 * fetcher. getBooleanFlag reads one boolean key and defaults to true.
 */
package com.lanvolix.anixartd.utils.anixnet

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import unnamed.ActionDispatcher
import unnamed.DispatchingListener2
import unnamed.FeedHandler
import unnamed.MultiModeCallback

class FirebaseNetFetcher : NetFetcher {
    val objectMapper: ObjectMapper = jacksonObjectMapper()

    override fun fetch(): Single<NetUrls> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        return Single.create(MultiModeCallback(14) as SingleOnSubscribe<Any>)
            .flatMap(DispatchingListener2(ActionDispatcher(remoteConfig, 27), 5) as Function<Any, SingleSource<Any>>)
            .map(DispatchingListener2(FeedHandler(3, remoteConfig, this), 6) as Function<Any, NetUrls>)
            .subscribeOn(Schedulers.io())
    }

    companion object {
        /**
         * Because unset keys read as true, a flag can only be turned off by an explicit false in
         * the activated or default values.
         */
        @JvmStatic
        fun getBooleanFlag(firebaseRemoteConfig: FirebaseRemoteConfig, str: String): Boolean {
            val value = firebaseRemoteConfig.getValue(str)
            // A key found in neither the activated nor the default values counts as true
            if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return true
            }
            // Text that is not a boolean throws IllegalArgumentException rather than falling back
            // to a default.
            return value.asBoolean()
        }
    }
}
