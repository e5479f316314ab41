package com.lanvolix.anixartd.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.databind.ObjectMapper
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.StandInRule
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protection.strings.decoder.StringDecoder

/** S3 and S4: the main shell's tabs and back stack, and the own-profile sync. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val standIn = StandInRule()
    private val server get() = standIn.server
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun tabsAndBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.fragNavController.currentFragment is HomeFragment)
        activity.binding.navigation.selectedItemId = R.id.tab_discover
        assertTrue(activity.fragNavController.currentFragment is DiscoverFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.fragNavController.currentFragment is HomeFragment)
    }

    @Test
    fun theFiveTabsShowTheirWords() {
        val navigation = Robolectric.buildActivity(MainActivity::class.java).setup().get().binding.navigation
        shadowOf(Looper.getMainLooper()).idle()
        val shown = (0 until navigation.menu.size()).map { i ->
            navigation.findViewById<View>(navigation.menu.getItem(i).itemId).allViews
                .filterIsInstance<TextView>().filter { it.isShown && it.width > 0 }.joinToString { it.text }
        }
        assertEquals(listOf("Home", "Discover", "Feed", "Bookmarks", "Profile"), shown)
    }

    private fun call(path: String, post: Boolean = true): String = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + path).apply { if (post) post(ByteArray(0).toRequestBody()) }.build()
    ).execute().use { it.body.string() }

    private fun signIn(login: String, password: String): String =
        ObjectMapper().readTree(call("auth/signIn?login=$login&password=$password")).path("profile_token").path("token").asText()

    @Test
    fun signedInUserSyncsTheOwnProfileAndUnreadCount() {
        // bob's friend request is one unread notification of the moderator (id 3 in stubs/data/seed.json).
        call("profile/friend/request/send/3?token=" + signIn("bob", "bob-pass"), post = false)
        prefs.edit().putString(StringDecoder.decode(-26356027024950L), signIn("moderator", "mod-pass")).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The seeded moderator has privilege level 2.
        assertEquals(2L, prefs.getLong(StringDecoder.decode(-26102623954486L), 0L))
        assertEquals(1, activity.binding.navigation.getBadge(R.id.tab_feed)!!.number)
    }
}
