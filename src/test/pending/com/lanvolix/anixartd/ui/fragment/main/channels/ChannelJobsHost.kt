package com.lanvolix.anixartd.ui.fragment.main.channels

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.network.api.AuthApi
import com.lanvolix.anixartd.ui.activity.MainActivity
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protection.strings.decoder.StringDecoder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import stubs.server.StandInServer
import java.time.Duration

/**
 * Runs the app's main activity against the stand-in server as a signed-in seeded account, shows
 * a screen on its navigation stack, and reads the server back through the app's API interfaces.
 */
class ChannelJobsHost(login: String = "alice", password: String = "alice-pass") {
    val server: StandInServer = StandInServer.start(0, null)
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(OkHttpClient())
        .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    val token: String = retrofit.create(AuthApi::class.java).signIn(login, password).blockingFirst().profileToken!!.token

    init {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(StringDecoder.decode(-24135528932918L), server.baseUrl())
            .putString(StringDecoder.decode(-26356027024950L), token)
            .commit()
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** Lets the stand-in's replies arrive and the main thread handle them. */
    fun settle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    fun <F : Fragment> show(fragment: F): F {
        activity.showFragment(fragment)
        settle()
        return fragment
    }

    fun stop() = server.stop()
}
