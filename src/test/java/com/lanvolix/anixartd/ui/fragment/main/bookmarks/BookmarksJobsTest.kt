/*
 * Robolectric tests of the bookmarks screen and of another user's profile lists, each run under a
 * SignedInHost for one account. Extension helpers select the bookmarks tab, bring a pager page
 * into view and apply the filter sheet, calling idle() after each step so replies and fragment
 * transactions finish before state is read. Page fragments are taken from the pager's child
 * FragmentManager by tag, and results are read from each presenter's state rather than from rows.
 * Some tests first change server data with direct OkHttp calls so the screen loads the new state.
 */
package com.lanvolix.anixartd.ui.fragment.main.bookmarks

import android.view.View
import android.view.MenuItem
import android.widget.ListView
import androidx.viewpager2.widget.ViewPager2
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.bottom.BookmarkFilterBottomFragment
import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.lists.ProfileListsFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.lists.ProfileListsTabFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Alice's seeded lists (favourite release 1; completed 1, watching 2). */
@RunWith(RobolectricTestRunner::class)
class BookmarksJobsTest {
    /**
     * This field is nullable so stop() does nothing when a test fails before creating a host.
     */
    private var host: SignedInHost? = null

    @After
    fun stop() { host?.stop() }

    /** The main screen's bookmarks tab, selected. */
    private fun SignedInHost.bookmarks(): BookmarkTabsFragment {
        // Setting selectedItemId switches the bottom navigation as a tap would; single() fails if
        // the tab fragment is missing or present more than once.
        activity.binding.navigation.selectedItemId = R.id.tab_bookmarks
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<BookmarkTabsFragment>().single()
    }

    /** The bookmarks screen's page [i], shown. */
    private fun SignedInHost.page(screen: BookmarkTabsFragment, i: Int): BookmarksTabFragment {
        // false turns off the smooth scroll, so the page is set at once and idle() can create its
        // fragment.
        screen.binding.viewPager.setCurrentItem(i, false)
        idle()
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id,
        // which this lookup takes to be the page index.
        return screen.childFragmentManager.findFragmentByTag("f$i") as BookmarksTabFragment
    }

    /** Applies "only announced" from the page's filter sheet. */
    private fun SignedInHost.filterOnlyAnnounced(tab: BookmarksTabFragment) {
        // This opens the sheet through the presenter's listener, as the page's filter button
        // would.
        tab.presenter.listener.onFilterClick()
        idle()
        val filter = tab.childFragmentManager.findFragmentByTag("FILTER_TAG") as BookmarkFilterBottomFragment
        filter.binding.rbOnlyAnnounce.isChecked = true
        filter.binding.btnApply.performClick()
        idle()
    }

    @Test
    fun tabsShowTheListsAndTheFilterNarrowsThem() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        val screen = h.bookmarks()
        // Pages 0 to 3 are expected to list [1], [2], nothing and [1], from the account's seeded
        // favourite, watching and completed releases.
        assertEquals(listOf(listOf(1L), listOf(2L), emptyList(), listOf(1L)), (0..3).map { i -> h.page(screen, i).presenter.state.bookmarks.map { it.id } })

        val favorites = h.page(screen, 0)
        h.filterOnlyAnnounced(favorites)
        // Release 1 does not pass the only-announced filter, so the favourites page becomes empty.
        assertEquals(emptyList<Long>(), favorites.presenter.state.bookmarks.map { it.id })
    }

    /** On an empty tab a filter shows Reset filter; a tap on it clears the filter and the button goes. */
    @Test
    fun resettingTheFilterOfAnEmptyTabHidesItsResetButton() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        val screen = h.bookmarks()
        // Page 2 is the page with no bookmarks, and there the filter's reset button is shown.
        val empty = h.page(screen, 2)
        h.filterOnlyAnnounced(empty)
        fun reset() = empty.requireView().findViewById<View>(R.id.filter_reset)
        assertEquals(View.VISIBLE, reset().visibility)
        reset().performClick()
        h.idle()
        assertEquals(View.GONE, reset().visibility)
    }

    /** The release whose episode the built-in player started (its history/add request) shows in the History tab. */
    @Test
    fun historyShowsAPlayedRelease() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        // The history entry is added straight through the server's URL before the screen opens;
        // close() releases the response.
        OkHttpClient().newCall(Request.Builder().url(h.server.baseUrl() + "history/add/1/11/1?token=${h.token}").build()).execute().close()
        val screen = h.bookmarks()
        // Page 6 is the History tab, and it lists only the release played above.
        assertEquals(listOf(1L), h.page(screen, 6).presenter.state.bookmarks.map { it.id })
    }

    /** Sort picks in a row, from the favourites' sort menu by their titles, reorder the tab as the titles say. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the tab's header row is on screen
    fun sortPicksReorderTheTab() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        // Releases 3 and then 2 join the seeded favourite 1, so the order added is 1, 3, 2; oldest
        // first expects that order and newest first expects 2, 3, 1.
        for (id in listOf(3, 2)) OkHttpClient().newCall(Request.Builder().url(h.server.baseUrl() + "favorite/add/$id?token=${h.token}").build()).execute().close()
        val screen = h.bookmarks()
        val favorites = screen.childFragmentManager.findFragmentByTag("f0") as BookmarksTabFragment
        fun pick(title: String): List<Long> {
            favorites.requireView().findViewById<View>(R.id.spinner).performClick()
            // Tapping the spinner opens a popup, and Robolectric records the latest popup window,
            // whose content is a ListView of MenuItems.
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
            // It clicks the row whose title matches; first() throws if no row does.
            menu.performItemClick(null, (0 until menu.count).first { (menu.adapter.getItem(it) as MenuItem).title.toString() == title }, 0)
            h.idle()
            return favorites.presenter.state.bookmarks.map { it.id }
        }
        assertEquals(listOf(3L, 1L, 2L), pick("Title, A to Z"))
        assertEquals(listOf(2L, 1L, 3L), pick("Title, Z to A"))
        assertEquals(listOf(2L, 3L, 1L), pick("Added, newest first"))
        assertEquals(listOf(1L, 3L, 2L), pick("Added, oldest first"))
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's section row is on screen
    fun anotherUsersLists() {
        val h = SignedInHost("bob", "bob-pass").also { host = it }
        // The bob account opens profile 1 and taps showAll, which navigates to that profile's
        // lists screen.
        h.show(ProfileFragment.newInstance(1)).requireView().findViewById<View>(R.id.showAll).performClick()
        h.idle()
        val screen = h.activity.fragNavController.currentFragment as ProfileListsFragment
        val pager = screen.requireView().findViewById<ViewPager2>(R.id.viewPager)
        val tabs = listOf(0, 2).map { i ->
            pager.setCurrentItem(i, false)
            h.idle()
            (screen.childFragmentManager.findFragmentByTag("f$i") as ProfileListsTabFragment).presenter.state.lists.map { it.id }
        }
        // Pager pages 0 and 2 of the other user's lists hold [2] and [1].
        assertEquals(listOf(listOf(2L), listOf(1L)), tabs)
    }
}
