/*
 * Starts MainActivity under Robolectric against the server that StandInRule runs, switching tabs
 * through the bottom navigation and checking which fragment the navigation controller shows.
 * Signed-in tests get a real token by calling the server with OkHttp and write it to default
 * preferences before the activity is built. Waits are loops of virtual looper time and short real
 * sleeps, so replies to background requests can reach the main thread.
 */
package com.lanvolix.anixartd.ui.activity

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.StandInRule
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.MainPreferenceFragment
import java.io.File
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

/** The main shell's tabs and back stack, and the own-profile sync. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val standIn = StandInRule()
    private val server get() = standIn.server
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun tabsAndBack() {
        // setup runs the lifecycle through resume, so Home is already current.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.fragNavController.currentFragment is HomeFragment)
        activity.binding.navigation.selectedItemId = R.id.tab_discover
        assertTrue(activity.fragNavController.currentFragment is DiscoverFragment)
        // Back from another tab returns to Home instead of closing the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.fragNavController.currentFragment is HomeFragment)
    }

    @Test
    fun theFiveTabsShowTheirWords() {
        val navigation = Robolectric.buildActivity(MainActivity::class.java).setup().get().binding.navigation
        // Idles so the navigation is laid out and its labels have widths.
        shadowOf(Looper.getMainLooper()).idle()
        // For each menu item, joins the text of its shown TextViews with a width, so a hidden or
        // unmeasured label counts as missing and two visible ones would appear comma-joined.
        val shown = (0 until navigation.menu.size()).map { i ->
            navigation.findViewById<View>(navigation.menu.getItem(i).itemId).allViews
                .filterIsInstance<TextView>().filter { it.isShown && it.width > 0 }.joinToString { it.text }
        }
        assertEquals(listOf("Home", "Discover", "Feed", "Bookmarks", "Profile"), shown)
    }

    /**
     * POSTs an empty body unless post is false, which makes it a GET; use closes the response
     * after the body is read.
     */
    private fun call(path: String, post: Boolean = true): String = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + path).apply { if (post) post(ByteArray(0).toRequestBody()) }.build()
    ).execute().use { it.body.string() }

    /**
     * path returns a missing node instead of throwing, so a failed sign-in yields an empty string
     * rather than an exception.
     */
    private fun signIn(login: String, password: String): String =
        ObjectMapper().readTree(call("auth/signIn?login=$login&password=$password")).path("profile_token").path("token").asText()

    @Test
    fun signedInUserSyncsTheOwnProfileAndUnreadCount() {
        // bob's friend request is one unread notification of the moderator (id 3 in stubs/data/seed.json).
        call("profile/friend/request/send/3?token=" + signIn("bob", "bob-pass"), post = false)
        prefs.edit().putString(StringDecoder.decode(-26356027024950L), signIn("moderator", "mod-pass")).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 100 passes of 50 ms looper time and 20 ms sleep give at least 2 s of real time for the
        // sync requests.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The seeded moderator has privilege level 2.
        assertEquals(2L, prefs.getLong(StringDecoder.decode(-26102623954486L), 0L))
        // The unread count appears as a number badge on the Feed tab.
        assertEquals(1, activity.binding.navigation.getBadge(R.id.tab_feed)!!.number)
    }

    /**
     * 40 passes, at least 400 ms of real time, used around each click.
     */
    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    /** Discover's settings button and bell open Settings and the notifications, as the home header's do. */
    @Test
    fun discoverHeaderOpensSettingsAndNotifications() {
        prefs.edit().putString(StringDecoder.decode(-26356027024950L), signIn("alice", "alice-pass")).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navigation.selectedItemId = R.id.tab_discover
        for ((button, screen) in listOf(R.id.settings to MainPreferenceFragment::class, R.id.notifications to NotificationsFragment::class)) {
            settle()
            // The button is looked up in whatever fragment is current, which is Discover again
            // after each back press.
            activity.fragNavController.currentFragment!!.requireView().findViewById<View>(button).performClick()
            settle()
            assertEquals(screen, activity.fragNavController.currentFragment!!::class)
            // Back pops the opened screen so the next pair starts from Discover.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    /** A link in an article's paragraph: another site's page goes to the app that shows it, the site's own release opens here. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp")
    fun paragraphLinksOpen() {
        // Read relative to the working directory; the first article's first block gets two links,
        // another site's page first and the site's own release numbered 4 second.
        val seed = ObjectMapper().readTree(File("stubs/data/seed.json")) as ObjectNode
        (seed.path("articles")[0].path("payload").path("blocks")[0].path("data") as ObjectNode)
            .put("text", "See https://example.org/page and https://site-one.example/release/4")
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // The rule's server restarts on the edited copy, so the sign-in below comes after it.
        standIn.stop()
        standIn.start(file.toPath())
        prefs.edit().putString(StringDecoder.decode(-26356027024950L), signIn("alice", "alice-pass")).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.showFragment(ArticleFragment.newInstance(1L))
        settle()
        val text = activity.fragNavController.currentFragment!!.requireView().allViews.filterIsInstance<TextView>()
            .single { it.text.startsWith("See ") }
        // Spans are sorted by start, so index 0 is the link that comes first in the text.
        val links = (text.text as Spanned).let { s -> s.getSpans(0, s.length, ClickableSpan::class.java).sortedBy(s::getSpanStart) }
        links[0].onClick(text)
        val page = shadowOf(activity).nextStartedActivity
        // The outside link becomes a plain ACTION_VIEW carrying its URL as data.
        assertEquals(Intent.ACTION_VIEW to "https://example.org/page", page.action to page.dataString)
        links[1].onClick(text)
        val release = shadowOf(activity).nextStartedActivity
        // The release link opens MainActivity with 4, the number ending its path, as ID_VALUE.
        assertEquals(MainActivity::class.java.name to 4L, release.component!!.className to release.getLongExtra("ID_VALUE", 0))
    }
}
