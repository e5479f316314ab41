package com.lanvolix.anixartd.ui.fragment.main

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.StandInRule
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protection.strings.decoder.StringDecoder
import stubs.server.StandInServer

/**
 * The app's main screen against the stand-in server, signed in as a seeded account through the
 * server's own sign-in; screens are opened the way the app opens them (MainActivity.showFragment).
 */
class SignedInHost(login: String, password: String) {
    private val standIn = StandInRule().apply { start() }
    val server: StandInServer = standIn.server
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    lateinit var token: String
    val activity: MainActivity

    init {
        signIn(login, password)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Signs the seeded account in (screens opened afterwards act as it). */
    fun signIn(login: String, password: String) {
        val reply = OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "auth/signIn?login=$login&password=$password").post(ByteArray(0).toRequestBody()).build()
        ).execute().body!!.string()
        val json = jacksonObjectMapper().readTree(reply)
        token = json.path("profile_token").path("token").asText()
        prefs.edit()
            .putString(StringDecoder.decode(-26356027024950L), token)
            .putLong(StringDecoder.decode(-26008134673974L), json.path("profile").path("id").asLong())
            .putLong(StringDecoder.decode(-26102623954486L), json.path("profile").path("privilege_level").asLong())
            .commit()
    }

    fun <T : Fragment> show(fragment: T): T {
        activity.showFragment(fragment)
        idle()
        return fragment
    }

    /** Lets the loopback replies arrive and the main thread handle them. */
    fun idle(rounds: Int = 40) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    fun stop() = standIn.stop()
}
