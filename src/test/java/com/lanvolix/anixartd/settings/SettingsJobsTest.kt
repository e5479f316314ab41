package com.lanvolix.anixartd.settings

import android.app.NotificationManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.RemoteMessage
import com.lanvolix.anixartd.database.entity.notification.friend.ProfileFriendNotification
import com.lanvolix.anixartd.notification.NotificationService
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.ui.activity.UpdateActivity
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.AdPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.DataPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protection.strings.decoder.StringDecoder
import stubs.server.StandInServer

/** Notifications, settings and update jobs, as alice, from MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var server: StandInServer
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** A call straight to the stand-in, as the user the token belongs to. */
    private fun call(method: String, path: String, token: String? = null) =
        (URL(server.baseUrl() + path + (token?.let { (if ('?' in path) "&" else "?") + "token=$it" } ?: ""))
            .openConnection() as HttpURLConnection).run {
            requestMethod = method
            ObjectMapper().readTree(inputStream)
        }

    private fun signIn(login: String, password: String): String =
        call("POST", "auth/signIn?login=$login&password=$password").path("profile_token").path("token").asText()

    private fun idle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    private fun <T : Fragment> open(fragment: T): T {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.showFragment(fragment)
        idle()
        return fragment
    }

    private fun switch(fragment: PreferenceFragmentCompat, key: String) = fragment.findPreference<SwitchPreference>(key)!!

    @Before
    fun setUp() {
        server = StandInServer.start(0, null)
        prefs.edit().putString(StringDecoder.decode(-24135528932918L), server.baseUrl())
            .putString(StringDecoder.decode(-26356027024950L), signIn("alice", "alice-pass")).commit()
    }

    @After
    fun tearDown() = server.stop()

    /** N1, N3: bob's friend request shows in alice's centre; clearing all empties it. */
    @Test
    fun notificationCentreListsAndClears() {
        call("GET", "profile/friend/request/send/1", signIn("bob", "bob-pass"))
        val presenter = open(NotificationsFragment()).presenter as NotificationsPresenter
        assertTrue(presenter.state.notifications.single() is ProfileFriendNotification)
        val repository = presenter.notificationRepository
        repository.notificationApi.deleteAll(repository.prefs.token).blockingFirst()
        presenter.state.reset()
        presenter.onNotifications()
        idle()
        assertTrue(presenter.state.notifications.isEmpty())
    }

    /** PR6: a push category switched off is off on the server and stays off on a new screen. */
    @Test
    fun pushCategoryHolds() {
        val screen = open(NotificationsPreferenceFragment())
        assertTrue(switch(screen, "comment").isChecked)
        switch(screen, "comment").performClick()
        idle()
        val again = open(NotificationsPreferenceFragment())
        assertFalse(switch(again, "comment").isChecked)
    }

    /** IO2: the completed list is exported as CSV, one row per release with the chosen columns. */
    @Test
    fun bookmarksExport() {
        val screen = open(DataPreferenceFragment())
        screen.handleIntent(
            Intent().putExtra("BOOKMARKS_EXPORT_TYPE_VALUE", 0).putExtra("BOOKMARKS_SELECTED_SORT_VALUE", 0)
                .putExtra("BOOKMARKS_EXPORT_PROFILE_LISTS_VALUE", arrayListOf(3))
                .putExtra("BOOKMARKS_EXTRA_FIELDS_VALUE", arrayListOf(2)),
            "BOOKMARKS_EXPORT_TAG", "CHOOSE_TYPE_CONTINUE_BUTTON"
        )
        idle()
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "bookmarks.csv")
        assertEquals("\"Sky Harbor\",\"3\"", file.readText().removePrefix("\uFEFF"))
    }

    /** IO1: a title read from the import lands in its list (seen in that list's export). */
    @Test
    fun bookmarksImport() {
        val screen = open(DataPreferenceFragment())
        screen.handleIntent(
            Intent().putExtra("SELECTED_IMPORTER_NAME_VALUE", "Shikimori").putExtra("STATUS_PLANS_VALUE", hashSetOf("Lantern Street")),
            "BOOKMARKS_IMPORT_TAG", "CHOOSE_TYPE_CONTINUE_BUTTON"
        )
        idle()
        screen.presenter.exportBookmarks(1, 0, listOf(2), emptyList())
        idle()
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "bookmarks.txt")
        assertEquals("Lantern Street", file.readText())
    }

    /** PR2 to PR5 share this path: a local switch is written to the preferences and read back. */
    @Test
    fun localSettingHoldsAfterRestart() {
        val screen = open(AdPreferenceFragment())
        val before = switch(screen, "ad_personal").isChecked
        switch(screen, "ad_personal").performClick()
        assertEquals(!before, switch(open(AdPreferenceFragment()), "ad_personal").isChecked)
    }

    /** PR14: incognito is turned on through the server and shown on the account screen. */
    @Test
    fun incognito() {
        val screen = open(ProfilePreferenceFragment())
        assertFalse(switch(screen, "incognito").isChecked)
        switch(screen, "incognito").performClick()
        idle()
        assertTrue(switch(open(ProfilePreferenceFragment()), "incognito").isChecked)
    }

    /** U1: the update screen reads the newest version from the stand-in's config. */
    @Test
    fun updateCheck() {
        Robolectric.buildActivity(UpdateActivity::class.java).setup()
        idle()
        assertEquals(26101718, prefs.getInt("last_version_code", 0))
    }

    /** The push entry point: a release push becomes a notification whose tap opens that release in MainActivity. */
    @Test
    fun pushOpensItsScreen() {
        val service = Robolectric.setupService(NotificationService::class.java)
        service.onMessageReceived(
            RemoteMessage.Builder("stand-in").addData("action", "ACTION_OPEN_RELEASE").addData("release_id", "1").build()
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single { it.contentIntent != null }
        val intent = shadowOf(posted.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertTrue(activity.fragNavController.currentFragment is ReleaseFragment)
    }
}
