package com.lanvolix.anixartd

import android.content.Context

/**
 * The application. Hilt_App builds the singleton component; the companion gives code that can't
 * be injected the application, its context and the one Prefs of that component.
 */
class App : Hilt_App() {

    override fun onCreate() {
        instance = this
        context = this
        appContext = this
        super.onCreate()
        prefs = (generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`).prefsProvider.get()
    }

    companion object {
        lateinit var instance: App
        lateinit var context: Context
        lateinit var appContext: Context
        lateinit var prefs: Prefs
    }
}
