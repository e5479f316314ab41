package com.lanvolix.anixartd

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.google.firebase.FirebaseApp
import com.lanvolix.anixartd.dagger.AppComponent
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

/**
 * The application. Hilt_App builds the singleton component; the companion gives code that can't
 * be injected the application, its context and the one Prefs of that component.
 */
class App : Hilt_App() {

    override fun onCreate() {
        instance = this
        context = this
        appContext = this
        // What the libraries' FirebaseInitProvider does: the default app from the google_* resources.
        FirebaseApp.initializeApp(this)
        // The screens report AppMetrica events, which the library refuses before activation. The
        // app's own API key is not in the source: a placeholder key, with data sending off.
        AppMetrica.activate(this, AppMetricaConfig.newConfigBuilder(APPMETRICA_PLACEHOLDER_KEY).withDataSendingEnabled(false).build())
        // The app's carousels attach their own snap helpers when they make their layout managers,
        // so Epoxy's default one (attached first) stays off: a second one throws.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        // The transfer screens report through the older library (YandexMetrica): the same placeholder, sending off.
        YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder(APPMETRICA_PLACEHOLDER_KEY).withStatisticsSending(false).build())
        super.onCreate()
        val singleton = generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
        prefs = singleton.prefsProvider.get()
        appComponent = AppComponent(singleton.retrofitProvider, singleton.prefsProvider)
    }

    companion object {
        lateinit var instance: App
        lateinit var context: Context
        lateinit var appContext: Context
        lateinit var prefs: Prefs

        /** The legacy component of the transfer screens; some of them call it `component`. */
        lateinit var appComponent: AppComponent
        val component: AppComponent get() = appComponent
        const val APPMETRICA_PLACEHOLDER_KEY = "00000000-0000-0000-0000-000000000000"
    }
}
