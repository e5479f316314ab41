package com.lanvolix.anixartd.utils.network

import android.os.Looper
import moxy.MvpAppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A VK sign-in hands the token that the VK ID stand-in makes to the attached screen, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VkAuthHelperTest {

    @Test
    fun signInDeliversTheTokenOnce() {
        val activity = Robolectric.buildActivity(MvpAppCompatActivity::class.java).setup().get()
        val tokens = mutableListOf<String?>()
        var failures = 0

        VkAuthHelper.authorize(activity, { tokens += it["accessToken"] }, { failures++ })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, tokens.size)
        assertTrue(tokens[0]!!.startsWith("vkid-token-"))
        assertEquals(0, failures)

        // A screen attached later gets nothing: the result was used up.
        VkAuthHelper.attach(activity, { tokens += it["accessToken"] }, { failures++ })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tokens.size)
    }
}
