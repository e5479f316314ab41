/*
 * Runs the start activity under Robolectric and checks the first activity it launches: a user with
 * no session goes to the sign-in screen and the server's base URL is saved, while a user with a
 * stored token who opens a release link goes to the main activity with that release. The helper
 * next() builds the activity and waits until something has been started. Any preference a test
 * needs is committed before next() is called.
 */
package com.lanvolix.anixartd.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.preference.PreferenceManager
import com.lanvolix.anixartd.StandInRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protection.strings.decoder.StringDecoder

/** The start screen refreshes the server URL, then routes by the session and the link. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @get:Rule val standIn = StandInRule()
    private val server get() = standIn.server
    /**
     * This is the default SharedPreferences of the Robolectric application, the same store the
     * assertions check after the activity has run.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /**
     * Polls up to 100 times. Each round idles the main looper for 50 ms of looper time and then
     * sleeps 20 ms of real time, so work off the main thread can finish. nextStartedActivity
     * removes the intent it returns, so the first launch found is the one returned. If nothing
     * starts within the rounds, the test fails.
     */
    private fun next(intent: Intent): Intent {
        Robolectric.buildActivity(StartActivity::class.java, intent).setup()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("StartActivity started nothing")
    }

    @Test
    fun newUserGoesToSignIn() {
        assertEquals(AuthActivity::class.java.name, next(Intent()).component!!.className)
        // The start-up refresh must leave the preference under this decoded key equal to the
        // running server's base URL.
        assertEquals(server.baseUrl(), prefs.getString(StringDecoder.decode(-24135528932918L), null))
    }

    @Test
    fun signedInUserOpensTheLinkedRelease() {
        // commit() writes synchronously, so the token is already stored when next() builds the
        // activity.
        prefs.edit().putString(StringDecoder.decode(-26356027024950L), "token").commit()
        val started = next(Intent(Intent.ACTION_VIEW, Uri.parse("https://site-one.example/release/5")))
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("DEEP_LINK_TYPE_RELEASE", started.getStringExtra("TYPE_VALUE"))
        // The link's last path segment "5" reaches the main activity as the long 5.
        assertEquals(5L, started.getLongExtra("ID_VALUE", 0L))
    }
}
