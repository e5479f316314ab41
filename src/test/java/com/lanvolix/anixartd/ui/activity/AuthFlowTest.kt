/*
 * Runs AuthActivity under Robolectric against the server that StandInRule starts, walking the
 * sign-in, sign-up, restore and sign-out paths as a user would. Views are found by resource name
 * in the topmost visible fragment, and clicks are followed by a timed wait. Success is read from
 * the intent queued to start MainActivity and from what the token property finds in default
 * preferences. Server requests finish off the main thread, so each step that reaches the server
 * needs an idle before the next assertion. Each started() call consumes one queued intent.
 */
package com.lanvolix.anixartd.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.StandInRule
import com.lanvolix.anixartd.host.GOOGLE_SIGN_IN
import com.lanvolix.anixartd.host.googleSignInResult
import com.lanvolix.anixartd.ui.fragment.auth.RestoreFragment
import com.lanvolix.anixartd.ui.fragment.auth.SignInFragment
import com.lanvolix.anixartd.ui.fragment.auth.SignUpHubFragment
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithVkFragment
import com.lanvolix.anixartd.ui.fragment.auth.VerifyFragment
import com.lanvolix.anixartd.ui.fragment.main.NeedAuthFragment
import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedFragment
import com.lanvolix.anixartd.ui.fragment.main.feed.my.MyFeedTabFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment
import com.mukesh.OtpView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import protection.strings.decoder.StringDecoder

/** The sign-in host and its screens, and the sign-out, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    @get:Rule val standIn = StandInRule()
    private val server get() = standIn.server
    private lateinit var activity: AuthActivity
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    /**
     * Reads the stored value under a decoded key, falling back to an empty string, so signed-in
     * tests assert it is non-empty and signed-out ones assert it is empty.
     */
    private val token get() = prefs.getString(StringDecoder.decode(-26356027024950L), "")!!

    /**
     * Builds and fully starts a fresh activity on each call, replacing the field, then waits so
     * the first fragment settles.
     */
    private fun start(intent: Intent = Intent()) {
        activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        idle(300)
    }

    /**
     * Alternates 50 ms of virtual looper time with 20 ms of real sleep until the wall clock passes
     * the budget, so work on other threads can progress and post back; idle(1500) runs at most
     * about 75 passes.
     */
    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * The id is resolved by name at run time, and only the last visible fragment is searched, so a
     * view on a screen underneath is not found; with no visible fragment, last throws.
     */
    private fun <T : View> view(name: String): T {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        val fragment = activity.supportFragmentManager.fragments.last { it.isVisible }
        return fragment.requireView().findViewById(id)
    }

    private fun click(name: String) {
        view<View>(name).performClick()
        // A click usually leads to a request or a fragment change, so it carries the 1.5 s wait;
        // type has none, and the click after it waits for both.
        idle(1500)
    }

    private fun type(name: String, text: String) = view<EditText>(name).setText(text)

    private fun top() = activity.supportFragmentManager.fragments.last { it.isVisible }

    /**
     * Pops the oldest intent queued by startActivity, or null; a second call returns the next one,
     * not the same.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * The newest message the server holds for that address, entered as the code.
     */
    private fun code(email: String) = server.mailbox(email).last()

    @Test
    fun rootIsSignInWithItsMethods() {
        start()
        assertTrue(top() is SignInFragment)
        // Each name is the assertion message, so a failure names the missing or hidden button.
        listOf("sign_in_with_vk", "sign_in_with_google", "sign_in_with_telegram", "sign_in_with_yandex", "email_sign_in_button")
            .forEach { assertTrue(it, view<View>(it).isShown) }
    }

    @Test
    fun signInWithEmailAndAWrongPassword() {
        start()
        click("email_sign_in_button")
        type("login_edit_text", "alice")
        type("password_edit_text", "wrong-pass")
        click("sign_in_button")
        // A wrong password keeps the form and sets an error on the password layout; the same form
        // is then retried.
        assertNotNull(view<TextInputLayout>("password_input_layout").error)
        type("password_edit_text", "alice-pass")
        click("sign_in_button")
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertTrue(token.isNotEmpty())
    }

    @Test
    fun signUpWithEmailThenTheCode() {
        start()
        click("sign_up_button")
        assertTrue(top() is SignUpHubFragment)
        click("email_sign_up_button")
        // The form shows: without required consents only the consent rows hide.
        assertTrue(view<View>("login_edit_text").isShown)
        type("login_edit_text", "carol")
        type("email_edit_text", "carol@example.org")
        type("password_edit_text", "carol-pass")
        type("password_repeat_edit_text", "carol-pass")
        view<View>("terms_checkbox").performClick()
        view<View>("dissemination_checkbox").performClick()
        click("sign_up_button")
        assertTrue(top() is VerifyFragment)
        // No submit button is pressed: entering the code and waiting is enough for MainActivity to
        // be started.
        view<OtpView>("code_otp").setText(code("carol@example.org"))
        idle(1500)
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertTrue(token.isNotEmpty())
    }

    @Test
    fun restorePasswordWithTheCode() {
        start()
        click("email_sign_in_button")
        click("restore_button")
        // The login goes in the data field, and the code is read from the mailbox of that
        // account's address.
        type("data_edit_text", "bob")
        type("password_edit_text", "bob-new-pass")
        type("password_repeat_edit_text", "bob-new-pass")
        click("restore_button")
        view<OtpView>("code_otp").setText(code("bob@example.org"))
        idle(1500)
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertTrue(token.isNotEmpty()) // the new password signed in
    }

    /** Taps the one shown, laid-out text that reads [word], as a user would: the tap goes to its clickable row. */
    private fun tap(word: String) {
        // Walks the view tree recursively; height > 0 skips text that is shown but not laid out,
        // and single then fails on zero or several matches.
        fun texts(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull(v.takeIf { it is TextView && it.text.toString() == word && it.isShown && it.height > 0 })
        var row = texts(top().requireView()).single()
        // Climbs from the text to its first clickable ancestor, the row a touch would reach.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        idle(1500)
    }

    @Test
    fun signUpAndPasswordResetLinksAreTappedByTheirWords() {
        start()
        tap("Sign up")
        assertTrue(top() is SignUpHubFragment)
        // Starting again puts the second tap back on the sign-in root instead of the sign-up hub.
        start()
        click("email_sign_in_button")
        tap("Forgot password?")
        assertTrue(top() is RestoreFragment)
    }

    @Test
    fun vkAccountWithoutProfileGoesOnToSignUp() {
        start()
        click("sign_in_with_vk")
        assertTrue(top() is SignUpWithVkFragment)
    }

    @Test
    fun vkAccountBoundToAProfileSignsIn() {
        // alice binds the device's VK account on her account settings, then signs out.
        val host = SignedInHost("alice", "alice-pass")
        try {
            // The vk switch on the signed-in host binds the account; the idle lets that request
            // finish before the preferences change.
            host.show(ProfilePreferenceFragment()).findPreference<androidx.preference.SwitchPreference>("vk")!!.performClick()
            host.idle()
            // Writes the host's server base URL under one decoded key and removes the key token
            // reads; commit is synchronous, so the next start sees both.
            prefs.edit().putString(StringDecoder.decode(-24135528932918L), host.server.baseUrl()).remove(StringDecoder.decode(-26356027024950L)).commit()
            start()
            // Drops one queued intent so the assertion below reads the one the VK sign-in starts.
            started()
            click("sign_in_with_vk")
            assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
            assertTrue(token.isNotEmpty())
        } finally {
            // The host is stopped even when an assertion fails.
            host.stop()
        }
    }

    @Test
    fun telegramRedirectSignsUp() {
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram-login.example/tglogin#id_token=tg-new")))
        // The value after id_token= in the URL's fragment reaches the top fragment as an argument.
        assertEquals("tg-new", top().requireArguments().getString("TELEGRAM_ID_TOKEN"))
    }

    @Test
    fun skipEntersAsGuest() {
        start()
        click("auth_skip_button")
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        // Skipping starts MainActivity without storing any token.
        assertEquals("", token)
    }

    @Test
    fun signOutFromTheAccountSettings() {
        val host = SignedInHost("alice", "alice-pass")
        try {
            val settings = host.show(ProfilePreferenceFragment())
            settings.findPreference<Preference>("logout")!!.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.idle()
            assertEquals(AuthActivity::class.java.name, started()!!.component!!.className)
            assertEquals("", token)
        } finally {
            host.stop()
        }
    }

    /** A new Google account signs up with its e-mail (signUpWithGoogle, then the mailed code); the same account then signs in. */
    @Test
    fun googleAccountSignsUpThenSignsIn() {
        start()
        click("sign_in_with_google")
        // started() gives the intent the Google button launched, and the result for that address
        // is delivered back to it with RESULT_OK.
        shadowOf(activity).receiveResult(started(), Activity.RESULT_OK, googleSignInResult("carol@gmail.com"))
        idle(1500)
        // The address comes from Google, so only the login is typed before sign-up.
        type("login_edit_text", "carol")
        idle(1500)
        click("sign_up_button")
        view<OtpView>("code_otp").setText(code("carol@gmail.com"))
        idle(1500)
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        // Removing the token key signs out; the second pass with the same address goes straight to
        // MainActivity because the account now exists.
        prefs.edit().remove(StringDecoder.decode(-26356027024950L)).commit()
        start()
        click("sign_in_with_google")
        shadowOf(activity).receiveResult(started(), Activity.RESULT_OK, googleSignInResult("carol@gmail.com"))
        idle(1500)
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertTrue(token.isNotEmpty())
    }

    /** The sign-up screen's Google and VK buttons start those sign-ins (a new VK account goes on to its sign-up). */
    @Test
    fun signUpHubGoogleAndVk() {
        start()
        click("sign_up_button")
        click("sign_up_with_google")
        // Only the target class is checked and no result is fed back, so the same screen then goes
        // on to the VK button.
        assertEquals(GOOGLE_SIGN_IN, started()!!.component!!.className)
        click("sign_up_with_vk")
        assertTrue(top() is SignUpWithVkFragment)
    }

    /** The sign-in screen is one instance, so a second Telegram redirect reaches it (onNewIntent) instead of making another. */
    @Test
    fun authActivityIsOneInstance() {
        start()
        // Reads launchMode from the manifest entry instead of sending a second redirect.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.packageManager.getActivityInfo(activity.componentName, 0).launchMode)
    }

    /** A guest's sign-in from the Feed tab's "Sign in": the main screen that then shows is the account's (its own feed, no "Sign in"). */
    @Test
    fun guestSignsInFromTheFeed() {
        start()
        click("auth_skip_button")
        // Builds the guest's main screen from the intent that skip queued.
        val guest = Robolectric.buildActivity(MainActivity::class.java, started()).setup()
        fun feed(main: MainActivity): List<Fragment> {
            main.binding.navigation.selectedItemId = R.id.tab_feed
            idle(1500)
            // Selects the Feed tab, waits, and returns FeedFragment's child fragments so a caller
            // can tell which page it holds.
            return (main.fragNavController.currentFragment as FeedFragment).childFragmentManager.fragments
        }
        // The guest's feed holds exactly one NeedAuthFragment; its button queues the intent that
        // start then opens AuthActivity with.
        feed(guest.get()).filterIsInstance<NeedAuthFragment>().single().binding!!.regButton.performClick()
        start(started()!!)
        click("email_sign_in_button")
        type("login_edit_text", "alice")
        type("password_edit_text", "alice-pass")
        click("sign_in_button")
        val intent = started()!!
        // As a device starts it: a singleTop MainActivity (mode or flag) takes it in the guest's running screen; CLEAR_TOP alone starts a new one.
        val singleTop = activity.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP ||
            (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
        // Either path must end with MyFeedTabFragment among the feed's children.
        val main = if (singleTop) guest.newIntent(intent).get() else Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(feed(main).any { it is MyFeedTabFragment })
    }

    /** A guest's Profile tab is the sign-in page, as the members-only feed tab; its button opens the sign-in screen. */
    @Test
    fun guestsProfileTabSignsIn() {
        start()
        click("auth_skip_button")
        val guest = Robolectric.buildActivity(MainActivity::class.java, started()).setup().get()
        guest.binding.navigation.selectedItemId = R.id.tab_profile
        idle(1500)
        (guest.fragNavController.currentFragment as NeedAuthFragment).binding!!.regButton.performClick()
        assertEquals(AuthActivity::class.java.name, started()!!.component!!.className)
    }
}
