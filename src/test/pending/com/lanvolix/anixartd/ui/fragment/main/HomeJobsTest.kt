package com.lanvolix.anixartd.ui.fragment.main

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.lanvolix.anixartd.database.entity.CustomFilter
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment
import com.lanvolix.anixartd.ui.fragment.main.filtered.FilteredFragment
import com.lanvolix.anixartd.ui.fragment.main.home.CustomFilterTabFragment
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment
import com.lanvolix.anixartd.ui.fragment.main.home.HomeTabFragment
import com.lanvolix.anixartd.ui.fragment.main.recommendation.RecommendationFragment
import com.lanvolix.anixartd.ui.fragment.main.schedule.ScheduleFragment
import com.lanvolix.anixartd.ui.fragment.main.top.TopTabFragment
import com.lanvolix.anixartd.ui.fragment.main.watching.WatchingFragment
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

/** H1-H4, D1-D3, D5, D6: the home tabs, the custom filter tab, the filter results, discover and its lists. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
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
        idle()
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    private fun <T : Fragment> open(fragment: T): T = fragment.also { activity.showFragment(it); idle() }

    private fun home() = activity.fragNavController.currentFragment as HomeFragment

    private inline fun <reified T> page(position: Int): T {
        home().binding.viewPager.setCurrentItem(position, false)
        idle()
        return home().childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    @Test
    fun homeTabsListTheCatalogue() {
        assertEquals(listOf(1L, 2L, 3L, 4L), page<HomeTabFragment>(1).presenter.state.items.map { it.id }.sorted())
        assertEquals(listOf(2L, 4L), page<HomeTabFragment>(2).presenter.state.items.map { it.id }.sorted())
    }

    /** H1: home opens on the tab the appearance settings chose. */
    @Test
    fun homeOpensOnTheSettingsDefaultTab() {
        prefs.edit().putInt(StringDecoder.decode(-34761278023222L), 3).commit()
        assertEquals(3, home().getStartTab())
    }

    @Test
    fun customFilterTabIsSavedRenamedAndKept() {
        val tab = page<CustomFilterTabFragment>(0)
        tab.presenter.homeRepository.saveFilter(CustomFilter().apply { selectedGenres = listOf("drama") })
        tab.reload()
        idle()
        assertEquals(listOf(1L, 4L), tab.presenter.state.customFilters.map { it.id }.sorted())
        home().onCustomTabNameChanged("Dramas")
        activity.recreate()
        idle()
        assertEquals("Dramas", home().getInnerTabTitle(0))
        assertEquals(listOf(1L, 4L), page<CustomFilterTabFragment>(0).presenter.state.customFilters.map { it.id }.sorted())
    }

    @Test
    fun filterResultsMatchGenresTypesAndYears() {
        val results = open(FilteredFragment.newInstance(null, null, 2020, 2026, "", "", null, null, "", null, null,
            listOf("drama"), emptyList(), emptyList(), emptyList(), 0))
        assertEquals(listOf(4L), results.presenter.items.map { it.id })
        val byType = open(FilteredFragment.newInstance(null, null, null, null, "", "", null, null, "", null, null,
            emptyList(), emptyList(), listOf(2L), emptyList(), 0))
        assertEquals(server.store.sources.values.filter { it.path("_type").asLong() == 2L }
            .map { it.path("_release").asLong() }.distinct().sorted(), byType.presenter.items.map { it.id }.sorted())
    }

    @Test
    fun discoverAndItsListsShowTheStandIn() {
        val discover = open(DiscoverFragment())
        assertEquals(listOf(1L), discover.presenter.state.interesting.map { it.id })
        assertEquals(4, open(RecommendationFragment()).presenter.state.releases.size)
        assertEquals(discover.presenter.state.watching.map { it.id }, open(WatchingFragment()).presenter.state.releases.map { it.id })
        val top = open(TopTabFragment.newInstance(0, statusId = 2))
        assertEquals(listOf(2L, 4L), top.presenter.state.releases.map { it.id }.sorted())
        val schedule = open(ScheduleFragment()).presenter.state
        assertEquals(listOf(2L), schedule.wednesdayReleases.map { it.id })
        assertEquals(listOf(4L), schedule.saturdayReleases.map { it.id })
    }
}
