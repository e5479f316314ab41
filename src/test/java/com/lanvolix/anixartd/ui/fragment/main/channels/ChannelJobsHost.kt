package com.lanvolix.anixartd.ui.fragment.main.channels

import androidx.fragment.app.Fragment
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The signed-in main activity (SignedInHost) with the app's API interfaces pointed at the same
 * stand-in server, to read its state back.
 */
class ChannelJobsHost(login: String = "alice", password: String = "alice-pass") {
    private val signedIn = SignedInHost(login, password)
    val server = signedIn.server
    val token = signedIn.token
    val activity = signedIn.activity
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(OkHttpClient())
        .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** Lets the stand-in's replies arrive and the main thread handle them. */
    fun settle() = signedIn.idle(60)

    fun <F : Fragment> show(fragment: F): F = signedIn.show(fragment).also { settle() }

    fun stop() = signedIn.stop()
}
