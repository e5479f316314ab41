/*
 * Drives FragNavController over a Robolectric FragmentActivity with three empty root fragments,
 * the HIDE strategy and unique tab history. setUp sets the listener and both strategies before
 * initialize(null). The switch controller only records the tab indices that the history strategy
 * asks for, so the test can check where back navigation went.
 */
package com.lanvolix.anixartd.fragnav

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanvolix.anixartd.fragnav.tabhistory.UniqueTabHistoryStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen's back stack over its tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragNavControllerTest {
    private lateinit var controller: FragNavController
    private val switched = ArrayList<Int>()

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container's id is the one the controller is given, so its transactions find this
        // view.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        controller = FragNavController(activity.supportFragmentManager, CONTAINER)
        controller.rootFragmentListener = object : FragNavController.RootFragmentListener {
            override val numberOfRootFragments = 3

            override fun createRootFragment(index: Int) = Fragment()
        }
        // With HIDE the root stays attached and hidden under a pushed fragment, so assertSame and
        // isHidden can check it.
        controller.fragmentHideStrategy = FragNavController.HIDE
        controller.setNavigationStrategy(UniqueTabHistoryStrategy(object : FragNavSwitchController {
            override fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {
                // Only records the request and does not switch by itself.
                switched.add(index)
            }
        }))
        controller.initialize(null)
    }

    @Test
    fun backPopsTheTabThenReturnsToTheTabsVisitedBefore() {
        val root = controller.currentFragment()
        val pushed = Fragment()
        controller.pushFragment(pushed)
        assertSame(pushed, controller.currentFragment)
        assertTrue(root!!.isHidden)
        assertTrue(controller.popFragment())
        assertSame(root, controller.currentFragment())
        assertTrue(controller.isRootFragment())

        // Visits 1, 2, 1. Unique history keeps each tab once, so the history becomes 0, 2, 1, and
        // back moves to 2 and then 0.
        controller.switchTab(1)
        controller.switchTab(2)
        controller.switchTab(1)
        assertTrue(controller.popFragment())
        assertEquals(2, controller.currentStackIndex)
        assertTrue(controller.popFragment())
        assertEquals(0, controller.currentStackIndex)
        // Each pop that leaves a tab asks the strategy to switch exactly once.
        assertEquals(listOf(2, 0), switched)
        // On tab 0's root with no earlier tab left, popFragment returns false.
        assertFalse(controller.popFragment())
    }

    @Test
    fun popToRootKeepsOnlyTheTabsRoot() {
        val root = controller.currentFragment()
        controller.pushFragment(Fragment())
        controller.pushFragment(Fragment())
        controller.popToRoot()
        assertSame(root, controller.currentFragment())
        assertTrue(controller.isRootFragment())
        // popToRoot shows the root again after the pushed fragments are gone.
        assertFalse(root!!.isHidden)
    }

    private companion object {
        const val CONTAINER = 0x7f7f0001
    }
}
