package com.lanvolix.anixartd.ui.fragment.main.search

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.lanvolix.anixartd.database.entity.Search
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.ui.activity.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protection.strings.decoder.StringDecoder
import stubs.server.StandInServer

/** SR1-SR8: the search host's history and each search screen against the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        server = StandInServer.start(0, null)
        server.store.sessions["session-1"] = 1L
        prefs.edit().putString(StringDecoder.decode(-24135528932918L), server.baseUrl())
            .putString(StringDecoder.decode(-26356027024950L), "session-1").commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    private fun <T : SearchFragment<*>> search(fragment: T, query: String): T = fragment.also {
        activity.showFragment(it)
        idle()
        it.presenter.search(query)
        idle()
    }

    @Test
    fun historyIsKeptAndCleared() {
        val screen = search(ReleaseSearchFragment.newInstance(0, "", "TAB_HOME", "INNER_TAB_NONE"), "Sk")
        screen.presenter.search("Sky", remember = true)
        screen.presenter.search("")
        assertEquals(listOf("Sky"), screen.presenter.state.results.map { (it as Search).query })
        screen.presenter.clearSearches()
        assertEquals(emptyList<Any>(), screen.presenter.state.results)
    }

    @Test
    fun releasesMatchTheQueryAndAnEmptyResultShowsEmpty() {
        val screen = search(ReleaseSearchFragment.newInstance(0, "", "TAB_HOME", "INNER_TAB_NONE"), "Sky")
        assertEquals(listOf(1L, 2L), screen.presenter.state.releases.map { it.id }.sorted())
        screen.presenter.search("no such title")
        idle()
        assertEquals(0, screen.presenter.state.releases.size)
    }

    @Test
    fun usersCollectionsAndChannelsMatchTheQuery() {
        assertEquals(listOf("bob"), search(ProfileSearchFragment(), "bo").presenter.state.profiles.map { it.login })
        val collections = search(CollectionSearchFragment.newInstance("", "SECTION_COLLECTIONS", "INNER_TAB_NONE"), "sky")
        assertEquals(listOf(1L), collections.presenter.state.collections.map { (it as Collection).id })
        assertEquals(listOf(1L), search(ChannelSearchFragment.newInstance(null, 0, false, false, 241), "Studio").presenter.state.channels.map { it.id })
    }

    @Test
    fun articlesFeedAndSubscribersMatchTheQuery() {
        assertEquals(listOf(2L), search(ArticleSearchFragment(), "autumn").presenter.state.articles.map { it.id })
        assertEquals(listOf(1L), search(FeedSearchFragment.newInstance(241, null), "Episode").presenter.state.articles.map { it.id })
        server.store.subscriptions[1L] = mutableSetOf(1L, 2L)
        val channel = Channel().apply { id = 1L }
        val subscribers = search(ChannelSubscriberSearchFragment.newInstance(channel = channel), "ali")
        assertEquals(listOf(1L), subscribers.presenter.state.subscribers.map { (it as ChannelProfile).id })
    }
}
