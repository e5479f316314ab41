package com.lanvolix.anixartd.settings

import android.app.NotificationManager
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.MainPreferenceFragment
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController
import com.lanvolix.anixartd.network.request.preferences.ProfileReleaseTypeNotificationPreferencesEditRequest
import com.lanvolix.anixartd.ui.dialog.BookmarksExportDialogFragment
import com.lanvolix.anixartd.ui.dialog.CacheSizeDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChangeEmailCodeDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChangeEmailDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileReleaseNotificationPreferencesFragment
import com.lanvolix.anixartd.ui.view.ImageOverlayView
import com.lanvolix.anixartd.ui.dialog.ChangePasswordDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ChangeLoginPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileChangeLoginHistoryFragment
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentRepliesFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBadgeFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.lanvolix.anixartd.utils.update.UpdateDownloadController
import com.google.firebase.messaging.RemoteMessage
import com.lanvolix.anixartd.database.entity.notification.friend.ProfileFriendNotification
import com.lanvolix.anixartd.notification.NotificationService
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.ui.activity.SupportCreateActivity
import com.lanvolix.anixartd.ui.activity.UpdateActivity
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.AdPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.AdditionalPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.DataPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.PlaybackPreferenceFragment
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationCommentModel_
import com.lanvolix.anixartd.ui.model.main.notifications.NotificationsDisabledModel_
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import com.lanvolix.anixartd.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protection.strings.decoder.StringDecoder

/** Notifications, settings and update jobs, as alice, from MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    @get:Rule val standIn = StandInRule()
    private val server get() = standIn.server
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
        prefs.edit().putString(StringDecoder.decode(-26356027024950L), signIn("alice", "alice-pass")).commit()
    }

    /** Presses the positive button of the dialog shown last. */
    private fun confirm() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** Bob's two friend requests give two unread notifications; a filter, deleting one, clearing all. */
    @Test
    fun notificationCentre() {
        val bob = signIn("bob", "bob-pass")
        listOf("send", "remove", "send").forEach { call("GET", "profile/friend/request/$it/1", bob) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(2, activity.binding.navigation.getBadge(R.id.tab_feed)!!.number)
        val screen = NotificationsFragment()
        activity.showFragment(screen)
        idle()
        val presenter = screen.presenter as NotificationsPresenter
        assertEquals(2, presenter.state.notifications.size)
        presenter.state.type = 2
        screen.onRefreshAfterFilter()
        idle()
        assertTrue(presenter.state.notifications.isEmpty())
        presenter.state.type = 5
        screen.onRefreshAfterFilter()
        idle()
        val first = presenter.state.notifications.first()
        screen.onMore(NotificationsUiController.typeOf(first)!!, first.id)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        assertEquals(1, presenter.state.notifications.size)
        screen.binding.deleteButton.performClick()
        confirm()
        idle()
        screen.reloadNotifications()
        idle()
        assertTrue(presenter.state.notifications.isEmpty())
        assertEquals(0, call("GET", "notification/all/0", prefs.getString(StringDecoder.decode(-26356027024950L), null)).path("content").size())
    }

    /** Deleting a notification that is already gone on the server shows no "deleted" message. */
    @Test
    fun refusedDeletionShowsNoDeletedMessage() {
        call("GET", "profile/friend/request/send/1", signIn("bob", "bob-pass"))
        val screen = open(NotificationsFragment())
        val first = (screen.presenter as NotificationsPresenter).state.notifications.single()
        call("GET", "notification/delete/all", prefs.getString(StringDecoder.decode(-26356027024950L), null))
        ShadowToast.reset()
        screen.onMore(NotificationsUiController.typeOf(first)!!, first.id)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        assertEquals(0, ShadowToast.shownToastCount())
    }

    /** A taken login is refused; a free one is saved, and the old one shows in the history until cleared. */
    @Test
    fun changeLoginAndHistory() {
        val screen = open(ChangeLoginPreferenceFragment())
        val presenter = screen.presenter
        assertEquals("alice", presenter.state.pendingLogin)
        presenter.onLoginChanged("bob")
        idle()
        assertEquals(ChangeLoginPreferenceState.LoginCheckStatus.TAKEN, presenter.state.checkStatus)
        presenter.onLoginChanged("alice_new")
        idle()
        assertEquals(ChangeLoginPreferenceState.LoginCheckStatus.AVAILABLE, presenter.state.checkStatus)
        presenter.onClickChangeLogin()
        idle()
        assertEquals("alice_new", call("GET", "profile/1").path("profile").path("login").asText())
        val history = open(ProfileChangeLoginHistoryFragment().apply { arguments = Bundle().apply { putLong("PROFILE_ID", 1) } })
        assertEquals("alice", history.presenter.state.history.single().login)
        // The error view's Help opens the support request and leaves the history.
        history.binding.errorBinding.helpButton.performClick()
        idle()
        assertEquals(SupportCreateActivity::class.java.name, shadowOf(history.requireActivity()).nextStartedActivity.component!!.className)
        assertEquals("alice", history.presenter.state.history.single().login)
        history.presenter.clearLoginHistory()
        idle()
        assertTrue(history.presenter.state.history.isEmpty())
    }

    /** The account screen's e-mail dialog sends a code to the new address; the password dialog changes the password. */
    @Test
    fun changeEmailAndPassword() {
        val screen = open(ProfilePreferenceFragment())
        screen.findPreference<Preference>("change_email")!!.performClick()
        idle()
        val email = screen.childFragmentManager.findFragmentByTag("CHANGE_EMAIL_TAG") as ChangeEmailDialogFragment
        email.binding.currentEmailEditText.setText("alice@example.org")
        email.binding.newEmailEditText.setText("alice2@example.org")
        email.binding.currentPasswordEditText.setText("alice-pass")
        confirm()
        idle()
        assertEquals(1, server.mailbox("alice2@example.org").size)
        // The code dialog opens with the change's hash; the mailed code confirms the new address.
        val code = screen.childFragmentManager.findFragmentByTag("CHANGE_EMAIL_CODE_DIALOG_TAG") as ChangeEmailCodeDialogFragment
        code.binding.codeEditText.setText(server.mailbox("alice2@example.org").last())
        (code.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("alice2@example.org", screen.findPreference<Preference>("change_email")!!.summary)
        screen.findPreference<Preference>("change_password")!!.performClick()
        idle()
        val password = screen.childFragmentManager.findFragmentByTag("CHANGE_PASSWORD_TAG") as ChangePasswordDialogFragment
        password.binding.currentPassword.setText("alice-pass")
        password.binding.newPassword.setText("secret-2")
        password.binding.repeatPassword.setText("secret-2")
        confirm()
        idle()
        assertEquals(1L, call("POST", "auth/signIn?login=alice&password=secret-2").path("profile").path("id").asLong())
    }

    /** Deletion is requested with the password and shows as requested; cancelling it shows the request state again. */
    @Test
    fun accountDeletionRequestAndCancel() {
        val screen = open(ProfileDeletionPreferenceFragment())
        assertFalse(screen.binding.statusText.isShown)
        screen.binding.requestButton.performClick()
        confirm()
        idle()
        screen.requestDialogBinding!!.passwordEditText.setText("alice-pass")
        screen.passwordDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(screen.binding.statusText.isShown)
        assertFalse(screen.binding.requestButton.isShown)
        screen.binding.cancelButton.performClick()
        confirm()
        idle()
        assertFalse(screen.binding.statusText.isShown)
        assertTrue(screen.binding.requestButton.isShown)
    }

    /** The feed tab's settings button opens the hub; its rows open the update check and the sub-pages. */
    @Test
    fun settingsHub() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navigation.selectedItemId = R.id.tab_feed
        idle()
        (activity.fragNavController.currentFragment as FeedFragment).binding.settings.performClick()
        idle()
        val hub = activity.fragNavController.currentFragment as MainPreferenceFragment
        hub.findPreference<Preference>("check_updates")!!.performClick()
        assertEquals(UpdateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        hub.findPreference<Preference>("data")!!.performClick()
        idle()
        assertTrue(activity.fragNavController.currentFragment is DataPreferenceFragment)
    }

    /** A push category switched off is off on the server and stays off on a new screen. */
    @Test
    fun pushCategoryHolds() {
        val screen = open(NotificationsPreferenceFragment())
        assertTrue(switch(screen, "comment").isChecked)
        switch(screen, "comment").performClick()
        idle()
        val again = open(NotificationsPreferenceFragment())
        assertFalse(switch(again, "comment").isChecked)
    }

    /** The completed list is exported as CSV, one row per release with the chosen columns. */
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

    /** A title read from the import lands in its list (seen in that list's export). */
    @Test
    fun bookmarksImport() {
        val screen = open(DataPreferenceFragment())
        screen.handleIntent(
            Intent().putExtra("SELECTED_IMPORTER_NAME_VALUE", "Shikimori").putExtra("STATUS_PLANS_VALUE", hashSetOf("Lantern Street")),
            "BOOKMARKS_IMPORT_TAG", "CHOOSE_TYPE_CONTINUE_BUTTON"
        )
        repeat(3) { idle() } // the import's requests go one after another: on a loaded machine one idle() can end before them
        screen.presenter.exportBookmarks(1, 0, listOf(2), emptyList())
        idle()
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "bookmarks.txt")
        assertEquals("Lantern Street", file.readText())
    }

    /** The local switches of the settings screens share this path: a local switch is written to the preferences and read back. */
    @Test
    fun localSettingHoldsAfterRestart() {
        val screen = open(AdPreferenceFragment())
        val before = switch(screen, "ad_personal").isChecked
        switch(screen, "ad_personal").performClick()
        assertEquals(!before, switch(open(AdPreferenceFragment()), "ad_personal").isChecked)
    }

    /** Economy mode, confirmed in its dialog, is read back under the key its dialog writes. */
    @Test
    fun economyModeHolds() {
        switch(open(AdditionalPreferenceFragment()), "economy_mode").performClick()
        confirm()
        assertTrue(switch(open(AdditionalPreferenceFragment()), "economy_mode").isChecked)
        assertFalse(switch(open(AdditionalPreferenceFragment()), "alternative_connection").isChecked)
    }

    /** The account screen's VK switch signs in through VK and binds that account on the server. */
    @Test
    fun linkVk() {
        switch(open(ProfilePreferenceFragment()), "vk").performClick()
        idle()
        assertTrue(switch(open(ProfilePreferenceFragment()), "vk").isChecked)
    }

    /** The Yandex switch binds the device's Yandex account; switching it off and confirming unbinds it on the server. */
    @Test
    fun linkAndUnlinkYandex() {
        val screen = open(ProfilePreferenceFragment())
        switch(screen, "yandex").performClick()
        idle()
        assertTrue(switch(screen, "yandex").isChecked)
        switch(screen, "yandex").performClick()
        confirm()
        idle()
        assertFalse(switch(screen, "yandex").isChecked)
        val token = prefs.getString(StringDecoder.decode(-26356027024950L), null)
        assertFalse(call("GET", "profile/preference/my", token).path("is_yandex_bound").asBoolean())
    }

    /** A release's chosen dubbing types list it on the per-release screen, with their count. */
    @Test
    fun releaseTypeSubscriptions() {
        val screen = open(ProfileReleaseNotificationPreferencesFragment())
        val repository = screen.presenter.repository
        repository.api.profileReleaseTypeNotificationPreferencesEdit(
            ProfileReleaseTypeNotificationPreferencesEditRequest(1, listOf(1L, 2L)), repository.prefs.getToken()
        ).blockingFirst()
        screen.reloadList()
        idle()
        assertEquals(listOf(1L to 2), screen.presenter.state.items.map { it.id to it.profileReleaseTypeNotificationPreferenceCount })
    }

    /** The image viewer's save button stores the shown image in the gallery. */
    @Test
    fun saveImage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val overlay = ImageOverlayView(activity)
        overlay.updateImage(0, 1, server.baseUrl() + "poster/2")
        overlay.findViewById<android.view.View>(R.id.btnDownload).performClick()
        idle()
        assertEquals(activity.getString(R.string.success_image_saved), ShadowToast.getTextOfLatestToast())
    }

    /** Incognito is turned on through the server and shown on the account screen. */
    @Test
    fun incognito() {
        val screen = open(ProfilePreferenceFragment())
        assertFalse(switch(screen, "incognito").isChecked)
        switch(screen, "incognito").performClick()
        idle()
        assertTrue(switch(open(ProfilePreferenceFragment()), "incognito").isChecked)
    }

    /** The update screen reads the newest version from the stand-in's config. */
    @Test
    fun updateCheck() {
        Robolectric.buildActivity(UpdateActivity::class.java).setup()
        idle()
        assertEquals(26101718, prefs.getInt("last_version_code", 0))
    }

    /** A newer version that the stand-in's config announces is downloaded by the update screen's button. */
    @Test
    fun updateDownload() {
        val seed = ObjectMapper().readTree(File("stubs/data/seed.json"))
        (seed.path("config").path("toggles") as ObjectNode).put("last_version_code", 26200000).put("download_link", "files/Anixart_26200000.apk")
        standIn.stop()
        standIn.start(File.createTempFile("seed", ".json").apply { writeText(seed.toString()) }.toPath())
        val activity = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
        idle()
        activity.binding.update.performClick()
        idle()
        assertTrue(UpdateDownloadController.state is UpdateDownloadController.State.Downloaded)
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

    /** A JSON body posted straight to the stand-in, as the user the token belongs to. */
    private fun post(path: String, token: String, body: String) =
        (URL(server.baseUrl() + path + "?token=$token").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            ObjectMapper().readTree(inputStream)
        }

    /** Bob's reply to alice's release comment is a comment row under All and under Comments. */
    @Test
    fun releaseCommentReplyNotification() {
        post("release/comment/add/1", signIn("bob", "bob-pass"), """{"message":"Bob adds a second thought","parentCommentId":1}""")
        val screen = open(NotificationsFragment())
        val presenter = screen.presenter as NotificationsPresenter
        fun rows() = presenter.uiController.adapter.copyOfModels.filterIsInstance<NotificationCommentModel_>().map { it.commentText }
        assertEquals(listOf("Bob adds a second thought"), rows())
        presenter.state.type = 6
        screen.onRefreshAfterFilter()
        idle()
        assertEquals(listOf("Bob adds a second thought"), rows())
    }

    /** Clear all empties the shown list at once. */
    @Test
    fun clearAllEmptiesList() {
        call("GET", "profile/friend/request/send/1", signIn("bob", "bob-pass"))
        val screen = open(NotificationsFragment())
        val presenter = screen.presenter as NotificationsPresenter
        assertEquals(1, presenter.state.notifications.size)
        screen.binding.deleteButton.performClick()
        confirm()
        idle()
        assertTrue(presenter.state.notifications.isEmpty())
    }

    /** The nav bar's unread count follows the list: once it is read, the badge goes. */
    @Test
    fun navCountFollowsList() {
        call("GET", "profile/friend/request/send/1", signIn("bob", "bob-pass"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(1, activity.binding.navigation.getBadge(R.id.tab_feed)!!.number)
        activity.showFragment(NotificationsFragment())
        idle()
        assertFalse(activity.binding.navigation.getBadge(R.id.tab_feed)!!.isVisible)
    }

    /** The Video search switch, turned on and confirmed, is on when the playback screen opens again. */
    @Test
    fun videoSearchSwitchHolds() {
        switch(open(PlaybackPreferenceFragment()), "video_search").performClick()
        confirm()
        assertTrue(switch(open(PlaybackPreferenceFragment()), "video_search").isChecked)
    }

    /** Playback options 3 and 6, each picked, show their choice when the playback screen opens again. */
    @Test
    fun playbackListsHoldTheirChoice() {
        val keys = listOf("playback_2", "playback_5")
        val screen = open(PlaybackPreferenceFragment())
        for (key in keys) screen.findPreference<ListPreference>(key)!!.callChangeListener("2")
        val again = open(PlaybackPreferenceFragment())
        assertEquals(listOf("2", "2"), keys.map { again.findPreference<ListPreference>(it)!!.value })
    }

    /** A wrong password on the e-mail change is named, and no code is sent. */
    @Test
    fun changeEmailWrongPassword() {
        val screen = open(ProfilePreferenceFragment())
        screen.findPreference<Preference>("change_email")!!.performClick()
        idle()
        val email = screen.childFragmentManager.findFragmentByTag("CHANGE_EMAIL_TAG") as ChangeEmailDialogFragment
        email.binding.currentEmailEditText.setText("alice@example.org")
        email.binding.newEmailEditText.setText("alice2@example.org")
        email.binding.currentPasswordEditText.setText("wrong-pass")
        confirm()
        idle()
        assertEquals(screen.getString(R.string.current_password_incorrect), ShadowToast.getTextOfLatestToast())
        assertTrue(server.mailbox("alice2@example.org").isEmpty())
    }

    /** A wrong password on the deletion request is named in the password dialog. */
    @Test
    fun deletionWrongPassword() {
        val screen = open(ProfileDeletionPreferenceFragment())
        screen.binding.requestButton.performClick()
        confirm()
        idle()
        screen.requestDialogBinding!!.passwordEditText.setText("wrong-pass")
        screen.passwordDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(screen.getString(R.string.current_password_incorrect), screen.requestDialogBinding!!.passwordInputLayout.error)
    }

    /** Push taps: a release-comment push opens that comment's thread at the comment, a badge push the own badges screen. */
    @Test
    fun commentAndBadgePushesOpenTheirScreens() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        fun tap(vararg data: Pair<String, String>): Fragment? {
            Robolectric.setupService(NotificationService::class.java).onMessageReceived(RemoteMessage.Builder("stand-in").setData(mapOf(*data)).build())
            val posted = shadowOf(manager).allNotifications.single { it.contentIntent != null }.also { manager.cancelAll() }
            val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
            idle()
            return activity.fragNavController.currentFragment
        }
        val thread = tap("action" to "ACTION_OPEN_RELEASE_COMMENT", "release_id" to "1", "parent_comment_id" to "1", "comment_id" to "2",
            "comment_message" to "Agreed", "profile_login" to "bob", "profile_avatar" to "x")
        assertTrue(thread is ReleaseCommentRepliesFragment)
        assertEquals(listOf(1L, 1L, 2L), listOf("ID_VALUE", "PARENT_COMMENT_ID_VALUE", "COMMENT_ID_VALUE").map { thread!!.requireArguments().getLong(it) })
        assertTrue(tap("action" to "ACTION_ACHIEVEMENT_OBTAINED") is ProfileBadgeFragment)
    }

    /** A storage permission refused for good (the profile's cover change) explains itself: the title, then the message. */
    @Test
    fun permissionDeniedDialogExplainsItself() {
        val profile = open(ProfileFragment().apply { arguments = Bundle().apply { putLong("ID_VALUE", 1L) } })
        profile.permissionsManager.requestPermissions(profile.requireContext())
        val activity = profile.requireActivity()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        val dialog = (profile.childFragmentManager.findFragmentByTag("PERMISSION_DENIED_TAG") as DialogFragment).requireDialog()
        val texts = listOf(R.id.title, R.id.content).map { dialog.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf(activity.getString(R.string.permission_needed), activity.getString(R.string.storage_permission_message) + "\n\n" +
            activity.getString(R.string.permission_denied_dont_ask_again)), texts)
    }

    /** A login the rules refuse shows why (too short, invalid), not "taken". */
    @Test
    fun loginCheckTellsRefusedFromTaken() {
        val presenter = open(ChangeLoginPreferenceFragment()).presenter
        presenter.onLoginChanged("ab")
        idle()
        assertEquals(ChangeLoginPreferenceState.LoginCheckStatus.TOO_SHORT, presenter.state.checkStatus)
        presenter.onLoginChanged("al ice")
        idle()
        assertEquals(ChangeLoginPreferenceState.LoginCheckStatus.INVALID, presenter.state.checkStatus)
    }

    /** The main screen with the notifications screen shown on it. */
    private fun notificationsScreen(): Pair<MainActivity, NotificationsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = NotificationsFragment()
        activity.showFragment(screen)
        idle()
        return activity to screen
    }

    /** The notification settings, opened by the notifications screen's settings button. */
    private fun settingsOf(activity: MainActivity, screen: NotificationsFragment): NotificationsPreferenceFragment {
        screen.binding.settingsButton.performClick()
        idle()
        return activity.fragNavController.currentFragment as NotificationsPreferenceFragment
    }

    /** Each switch flipped in the notification settings reaches the notifications screen under it: with all of All's kinds off, it shows the disabled banner. */
    @Test
    fun notificationSwitchesReachTheNotificationsScreen() {
        val (activity, screen) = notificationsScreen()
        fun bannerShown() = (screen.presenter as NotificationsPresenter).uiController.adapter.copyOfModels.any { it is NotificationsDisabledModel_ }
        val settings = NotificationsPreferenceFragment()
        activity.showFragment(settings)
        idle()
        listOf("episode", "comment", "my_collection_comment", "my_article_comment").forEach {
            assertFalse(bannerShown())
            switch(settings, it).performClick()
            idle()
        }
        assertTrue(bannerShown())
    }

    /** New episodes turned off, the screen left and opened again: its options stay hidden until it is turned on. */
    @Test
    fun episodeOptionsFollowStoredSwitchOnReopen() {
        val (activity, screen) = notificationsScreen()
        fun settings() = settingsOf(activity, screen)
        val options = listOf("status", "types", "statuses", "first_episode")
        switch(settings(), "episode").performClick()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val again = settings()
        assertFalse(switch(again, "episode").isChecked)
        assertTrue(options.all { again.findPreference<Preference>(it) == null })
        switch(again, "episode").performClick()
        idle()
        assertTrue(options.all { again.findPreference<Preference>(it) != null })
    }

    /** The Lists dialog's OK marks "Chosen lists" for 2 of its 5 lists (the seed has 2 release types), "All my lists" for all five. */
    @Test
    fun listsCardCountsTheDialogsLists() {
        val (activity, screen) = notificationsScreen()
        val settings = settingsOf(activity, screen)
        fun tick(vararg lists: Int): Int {
            settings.findPreference<Preference>("statuses")!!.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            lists.forEach { dialog.listView.performItemClick(null, it, it.toLong()) }
            confirm()
            return settings.statusLayout.status
        }
        assertEquals(2, tick(0, 1))
        assertEquals(1, tick(2, 3, 4))
    }

    /** The deletion screen's Export bookmarks opens Data settings' export dialog, whose start writes the export. */
    @Test
    fun deletionTipExportsBookmarks() {
        val screen = open(ProfileDeletionPreferenceFragment())
        screen.binding.tipOpenBookmarksExportButton.performClick()
        idle()
        val data = (screen.activity as MainActivity).fragNavController.currentFragment as DataPreferenceFragment
        assertTrue(data.childFragmentManager.findFragmentByTag("BOOKMARKS_EXPORT_TAG") is BookmarksExportDialogFragment)
        confirm()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        confirm()
        idle()
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "bookmarks.csv")
        assertEquals("\"Sky Harbor\"", file.readText().removePrefix("\uFEFF"))
    }

    /** The size saved in Data settings' cache size dialog is the one the dialog opens with again. */
    @Test
    fun cacheSizeHolds() {
        val screen = open(DataPreferenceFragment())
        fun dialog(): CacheSizeDialogFragment {
            screen.findPreference<Preference>("cache_size")!!.performClick()
            idle()
            return screen.childFragmentManager.findFragmentByTag("CACHE_SIZE_DIALOG_TAG") as CacheSizeDialogFragment
        }
        dialog().binding.run { cacheSizeSlider.value = 3f; saveButton.performClick() }
        idle()
        assertEquals(3f, dialog().binding.cacheSizeSlider.value)
    }
}
