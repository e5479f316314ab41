package com.lanvolix.anixartd.utils.anixnet

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.ActionDispatcher
import unnamed.DispatchingListener2
import unnamed.FeedHandler
import unnamed.MultiModeCallback

class FirebaseNetFetcher : NetFetcher {
    val objectMapper: ObjectMapper = jacksonObjectMapper()

    override fun fetch(): Single<NetUrls> {
        // Resolved once per fetch() call, so every resubscription of the returned Single reuses
        // this remoteConfig.
        val remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault()

        return Single.create(MultiModeCallback(14))
            .flatMap(DispatchingListener2(ActionDispatcher(remoteConfig, 27), 5))
            .map(DispatchingListener2(FeedHandler(3, remoteConfig, this), 6))
            .subscribeOn(Schedulers.io())
    }

    companion object {
        @JvmStatic
        fun getBooleanFlag(firebaseRemoteConfig: FirebaseRemoteConfig, str: String): Boolean {
            val handler = firebaseRemoteConfig.l1II1lIIlI
            val activatedCache = handler.lll1Illll
            val activatedValue = ConfigGetParameterHandler.lll1Illll(activatedCache, str)
            val value = if (activatedValue != null) {
                // Reached only for values taken from the activated cache.
                handler.lI1l1I1ll1(str, activatedCache.lll1Illll())
                FirebaseRemoteConfigValueImpl(activatedValue, 2)
            } else {
                val defaultValue = ConfigGetParameterHandler.lll1Illll(handler.IIl11lIIll, str)
                if (defaultValue != null) {
                    FirebaseRemoteConfigValueImpl(defaultValue, 1)
                } else {
                    ConfigGetParameterHandler.IIl11lIIll(str, "FirebaseRemoteConfigValue")
                    FirebaseRemoteConfigValueImpl("", 0)
                }
            }

            // A key found in neither cache counts as true
            if (value.lI1l1I1ll1 == 0) {
                return true
            }

            // Surrounding whitespace is ignored. A match of IllIl1l1lI gives true, and a match of
            // l1II1lIIlI gives false. Any other text throws IllegalArgumentException rather than
            // falling back to a default.
            val trimmed = value.IIlll1lIIl.trim()
            if (ConfigGetParameterHandler.IllIl1l1lI.matcher(trimmed).matches()) {
                return true
            }
            if (!ConfigGetParameterHandler.l1II1lIIlI.matcher(trimmed).matches()) {
                throw IllegalArgumentException("[Value: $trimmed] cannot be converted to a boolean.")
            }
            return false
        }
    }
}
