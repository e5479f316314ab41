/*
 * Checks under Robolectric that the votes screen falls back to its error view when the server
 * cannot be reached. It also checks that the error view's help button leads through
 * SupportCreateActivity to a mail intent. The host is kept in a field so the After method can stop
 * it even when an assertion fails partway.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments

import android.content.Intent
import com.lanvolix.anixartd.ui.activity.SupportCreateActivity
import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentVotesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A votes request that fails (the server unreachable) leaves the votes screen's error view, whose
 * help button writes to support (the bug-report email).
 */
@RunWith(RobolectricTestRunner::class)
class SupportRequestTest {
    private var host: SignedInHost? = null

    @After
    fun stop() { host?.stop() }

    @Test
    fun helpButtonWritesToSupport() {
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        // Stopping the server before the fragment is shown makes the screen's first votes request
        // fail, and that failure is what brings up the error view.
        h.server.stop()
        val help = h.show(ReleaseCommentVotesFragment.newInstance(1)).binding.errorBinding.helpButton
        assertTrue(help.isShown)
        help.performClick()
        val opened = shadowOf(h.activity).nextStartedActivity
        assertEquals(SupportCreateActivity::class.java.name, opened.component!!.className)

        val support = Robolectric.buildActivity(SupportCreateActivity::class.java, opened).setup().get()
        // The intent SupportCreateActivity starts carries the mail intent as its EXTRA_INTENT, so
        // it is unwrapped here before its action is checked.
        val mail = shadowOf(support).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(support.isFinishing)
    }
}
