package com.lanvolix.anixartd.ui.fragment.main.bookmarks

import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B1, B2: alice's seeded lists (favourite release 1; completed 1, watching 2). */
@RunWith(RobolectricTestRunner::class)
class BookmarksJobsTest {
    private var host: SignedInHost? = null

    @After
    fun stop() { host?.stop() }

    private fun tab(h: SignedInHost, innerTab: String) = h.show(BookmarksTabFragment.newInstance(innerTab)).presenter

    @Test
    fun tabsShowTheListsAndTheFilterNarrowsThem() {
        val h = SignedInHost("alice", "alice-pass").also { host = it }
        assertEquals(listOf(1L), tab(h, "INNER_TAB_BOOKMARKS_FAVORITES").state.bookmarks.map { it.id })
        assertEquals(listOf(2L), tab(h, "INNER_TAB_BOOKMARKS_WATCHING").state.bookmarks.map { it.id })
        assertEquals(listOf(1L), tab(h, "INNER_TAB_BOOKMARKS_COMPLETED").state.bookmarks.map { it.id })

        val favorites = tab(h, "INNER_TAB_BOOKMARKS_FAVORITES")
        favorites.state.filter = 1
        favorites.refresh(false)
        h.idle()
        assertEquals(emptyList<Long>(), favorites.state.bookmarks.map { it.id })
    }
}
