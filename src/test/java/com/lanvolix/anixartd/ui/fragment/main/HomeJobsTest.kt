/*
 * Exercises the home tabs, the custom filter tab, the filter form and its results, discover with
 * the screens it opens, schedule, appearance and notifications. Each test gets a SignedInHost
 * signed in as alice against a freshly started server, with the main activity built after the
 * sign-in. Screens are opened through host.show or through the views, followed by idle() so
 * network replies and main-thread work can land. Tests that check persisted state build a second
 * MainActivity with restart(). host.activity stays the first activity, so the fragment taken from
 * the restarted one has to be passed along explicitly.
 */
package com.lanvolix.anixartd.ui.fragment.main

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.ui.bottom.ChooseGenresBottomFragment
import com.lanvolix.anixartd.ui.bottom.ChooseItemsBottomFragment
import com.lanvolix.anixartd.ui.dialog.ChangeCustomFilterTabNameDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment
import com.lanvolix.anixartd.ui.fragment.main.filtered.FilteredFragment
import com.lanvolix.anixartd.ui.fragment.main.home.CustomFilterTabFragment
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment
import com.lanvolix.anixartd.ui.fragment.main.home.HomeTabFragment
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.MainPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.recommendation.RecommendationFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.fragment.main.schedule.ScheduleFragment
import com.lanvolix.anixartd.ui.fragment.main.top.TopFragment
import com.lanvolix.anixartd.ui.fragment.main.top.TopTabFragment
import com.lanvolix.anixartd.ui.fragment.main.watching.WatchingFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import protection.strings.decoder.StringDecoder
import unnamed.MultiCallbackAdapter

/**
 * The home tabs, the custom filter tab, the filter and its results, discover and the
 * screens it opens.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * A new host is made before each test and stopped after it, so no server or session is shared
     * between tests.
     */
    private lateinit var host: SignedInHost
    private val activity get() = host.activity

    @Before
    fun setUp() {
        // SignedInHost stores alice's token before it builds MainActivity, so the activity starts
        // signed in.
        host = SignedInHost("alice", "alice-pass")
        idle()
    }

    @After
    fun tearDown() = host.stop()

    /**
     * Each round idles the looper for 50 ms and sleeps 10 ms of real time. With 60 rounds that is
     * about 3 s of looper time and 0.6 s of real time for replies to arrive.
     */
    private fun idle() = host.idle(60)

    /**
     * T is not reified, so the cast is unchecked. A wrong fragment type fails where the caller
     * uses the value, not here. The default argument reads host.activity, the first activity, even
     * after restart().
     */
    private fun <T : Fragment> current(activity: MainActivity = host.activity) = activity.fragNavController.currentFragment as T

    /**
     * Builds a new MainActivity on the same preferences. Only what the app stored can reach the
     * new one.
     */
    private fun restart() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * ViewPager2's FragmentStateAdapter tags its page fragments "f" plus the item id, which by
     * default is the position. smoothScroll false switches pages at once.
     */
    private fun <T : Fragment> page(position: Int, home: HomeFragment = current()): T {
        home.binding.viewPager.setCurrentItem(position, false)
        idle()
        @Suppress("UNCHECKED_CAST")
        return home.childFragmentManager.findFragmentByTag("f$position") as T
    }

    /**
     * The ids are sorted, so these checks do not depend on the server's order.
     */
    private fun ids(releases: List<com.lanvolix.anixartd.database.entity.release.Release>) = releases.map { it.id }.sorted()

    /** The catalogue tabs list the stand-in's releases by their filter; home opens on the default tab. */
    @Test
    fun homeTabsListTheCatalogue() {
        // Tab 1 lists all four releases, while tab 2's filter keeps only 2 and 4.
        assertEquals(listOf(1L, 2L, 3L, 4L), ids(page<HomeTabFragment>(1).presenter.state.items))
        assertEquals(listOf(2L, 4L), ids(page<HomeTabFragment>(2).presenter.state.items))
        // The int 3 is stored under the decoded key. The home built by restart() then opens on
        // page 3, not the default tab.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt(StringDecoder.decode(-34761278023222L), 3).commit()
        assertEquals(3, current<HomeFragment>(restart()).binding.viewPager.currentItem)
    }

    /** The custom tab's filter is set up from the tab, the tab renamed from its menu, both kept after a restart. */
    @Test
    fun customFilterTabIsAddedRenamedAndKept() {
        // Page 0 is the custom filter tab. Its button opens the filter form as the current
        // fragment.
        val tab = page<CustomFilterTabFragment>(0)
        tab.binding.customTab.button.performClick()
        idle()
        val filter = current<FilterFragment>()
        // Adding the genre straight to selectedGenres skips the genre sheet. Applying the form
        // then hands the filter back to the tab.
        filter.selectedGenres.add("drama")
        filter.binding.apply.performClick()
        idle()
        // The drama filter keeps releases 1 and 4.
        assertEquals(listOf(1L, 4L), ids(tab.presenter.state.customFilters))

        // A long press on tab 0 opens its popup menu. Robolectric keeps it as the latest
        // PopupMenu, and its click listener is called directly with the rename item.
        current<HomeFragment>().binding.tabLayout.getTabAt(0)!!.view.performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.change_tab_name))
        idle()
        // The rename dialog lives in the home fragment's child manager under this tag.
        val dialog = current<HomeFragment>().childFragmentManager
            .findFragmentByTag("CHANGE_CUSTOM_TAB_NAME_DIALOG_TAG") as ChangeCustomFilterTabNameDialogFragment
        dialog.binding.tabNameEditText.setText("Dramas")
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // The restarted home must show the new name and the same filter results. Its own home is
        // passed to page() because page() would otherwise look at the first activity.
        val home = current<HomeFragment>(restart())
        assertEquals("Dramas", home.binding.tabLayout.getTabAt(0)!!.text)
        assertEquals(listOf(1L, 4L), ids(page<CustomFilterTabFragment>(0, home).presenter.state.customFilters))
    }

    /** The filter form (as discover opens it) gives the releases matching its genres, years and types. */
    @Test
    fun filterResultsMatchGenresTypesAndYears() {
        // Each host.show gives a fresh filter form, so choices from one form do not carry into the
        // next.
        val byGenreAndYears = host.show(FilterFragment())
        byGenreAndYears.selectedGenres.add("drama")
        // Drama alone gives 1 and 4, as in the custom tab test. The 2024 to 2026 years then keep
        // only 4.
        byGenreAndYears.selectedStartYear = 2024
        byGenreAndYears.selectedEndYear = 2026
        byGenreAndYears.binding.apply.performClick()
        idle()
        assertEquals(listOf(4L), ids(current<FilteredFragment>().presenter.items))

        val byType = host.show(FilterFragment())
        // This is the row index of the type with id 2 in the form's list. It is -1 if no such type
        // exists.
        val fanSubs = byType.types.indexOfFirst { it.id == 2L }
        byType.binding.typesInput.performClick()
        idle()
        // Tapping the types input opens this sheet in the filter's child manager. The position is
        // added to its selection directly and confirmed with its apply button.
        val types = byType.childFragmentManager.findFragmentByTag("CHOOSE_TYPES_TAG") as ChooseItemsBottomFragment
        types.selectedPositions.add(fanSubs)
        types.binding.applyButton.performClick()
        idle()
        // The input then shows the chosen type's name.
        assertEquals("Fan Subs", byType.binding.typesInput.text.toString())
        byType.binding.apply.performClick()
        idle()
        assertEquals(listOf(1L, 4L), ids(current<FilteredFragment>().presenter.items))
    }

    /** Discover (its tab) and the lists it opens show what the stand-in holds. */
    @Test
    fun discoverAndItsListsShowTheStandIn() {
        // A comment of this week, for the comments of the week.
        OkHttpClient().newCall(Request.Builder().url(host.server.baseUrl() + "release/comment/add/1?token=${host.token}")
            .post("""{"message":"Seen this week"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Selecting the bottom navigation item switches the main activity to discover.
        activity.binding.navigation.selectedItemId = R.id.tab_discover
        idle()
        val discover = current<DiscoverFragment>()
        assertEquals(listOf(1L), discover.presenter.state.interesting.map { it.id })
        // The vertical lists (discussed, comments of the week) take the height of their rows.
        for (list in listOf(discover.binding.discussing.discussingRecycler, discover.binding.commentsWeek.recyclerView)) {
            // The message records visibility, height and row count, so a failure shows which one
            // was zero.
            assertTrue("shown ${list.isShown}, height ${list.height}, rows ${list.childCount}", list.isShown && list.height > 0 && list.childCount > 0)
        }
        // The popular entry opens TopFragment. Its first TopTabFragment child holds the list
        // checked next.
        discover.onSuperMenu(DiscoverFragment.SUPER_MENU_POPULAR)
        idle()
        val ongoing = current<TopFragment>().childFragmentManager.fragments.filterIsInstance<TopTabFragment>().first()
        assertEquals(listOf(2L, 4L), ids(ongoing.presenter.state.releases))
        // Recommendations are compared unsorted, so their order 3 then 4 is part of the check.
        assertEquals(listOf(3L, 4L), host.show(RecommendationFragment()).presenter.state.releases.map { it.id })
        // The watching screen must list the same releases, in the same order, as discover's
        // watching section.
        assertEquals(discover.presenter.state.watching.map { it.id }, host.show(WatchingFragment()).presenter.state.releases.map { it.id })
        val schedule = host.show(ScheduleFragment()).presenter.state
        assertEquals(listOf(2L), ids(schedule.wednesdayReleases))
        assertEquals(listOf(4L), ids(schedule.saturdayReleases))
    }

    /** A pull on discover shows each section's rows once. */
    @Test
    fun discoverPullShowsEachSectionOnce() {
        activity.binding.navigation.selectedItemId = R.id.tab_discover
        idle()
        val discover = current<DiscoverFragment>()
        // The refresh is started through MultiCallbackAdapter. If rows were appended instead of
        // replaced, interesting would read [1, 1], not [1].
        MultiCallbackAdapter(discover, 2).onRefresh()
        idle()
        assertEquals(listOf(1L), discover.presenter.state.interesting.map { it.id })
    }

    /** The random entry's screen opens a release the stand-in holds. */
    @Test
    fun randomReleaseOpens() {
        val release = host.show(ReleaseFragment.newInstance(1, null, null, null))
        idle()
        // Any release the server holds passes, whichever id it is.
        assertTrue(release.presenter.state.release!!.id in 1L..4L)
    }

    /**
     * Opens the sheet by tapping the input, then lays out its rows so the view holder at the
     * position exists. It taps that row, and no apply button is pressed, so the tap alone must
     * deliver the choice.
     */
    private fun choose(filter: FilterFragment, input: android.view.View, tag: String, position: Int) {
        input.performClick()
        idle()
        val rows = (filter.childFragmentManager.findFragmentByTag(tag) as ChooseItemsBottomFragment).binding.recyclerView
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** A single choice is delivered by its row's tap: "Ongoing" and "by year" give the ongoing releases, newest first. */
    @Test
    fun singleChoicesAreDeliveredAndApplied() {
        val filter = host.show(FilterFragment())
        // Status row 2 is the one the assertion below expects to read "Ongoing".
        choose(filter, filter.binding.statusInput, "CHOOSE_STATUS_TAG", 2)
        choose(filter, filter.binding.sortInput, "CHOOSE_SORT_TAG", 4)
        // Once a row is tapped, the single-choice sort sheet must have closed itself.
        assertEquals(null, filter.childFragmentManager.findFragmentByTag("CHOOSE_SORT_TAG"))
        assertEquals("Ongoing", filter.binding.statusInput.text.toString())
        filter.binding.apply.performClick()
        idle()
        // The ids are not sorted here, so the order 4 then 2 produced by the chosen sort is
        // checked.
        assertEquals(listOf(4L, 2L), current<FilteredFragment>().presenter.items.map { it.id })
    }

    /** "any" of Adventure and Drama gives the releases with either; the "all" chip, those with both. */
    @Test
    fun genreModesGiveAnyOrAll() {
        // Each call opens a new form with both genres. The all mode is picked only through the
        // sheet's chip and apply button.
        fun results(all: Boolean): List<Long> {
            val filter = host.show(FilterFragment())
            filter.selectedGenres.addAll(listOf("Adventure", "Drama"))
            if (all) {
                filter.binding.genresInput.performClick()
                idle()
                val sheet = filter.childFragmentManager.findFragmentByTag("CHOOSE_GENRES_TAG") as ChooseGenresBottomFragment
                sheet.binding.genresModeGroup.findViewById<android.view.View>(R.id.chipGenresModeAll).performClick()
                sheet.binding.applyButton.performClick()
                idle()
            }
            filter.binding.apply.performClick()
            idle()
            return ids(current<FilteredFragment>().presenter.items)
        }
        // With any genre matching, 1, 2 and 4 come back. Requiring both genres leaves only 1.
        assertEquals(listOf(1L, 2L, 4L), results(all = false))
        assertEquals(listOf(1L), results(all = true))
    }

    /** A schedule row's tap opens that row's release. */
    @Test
    fun scheduleRowOpensItsRelease() {
        // Only rows that are laid out are children, so the "Iron Orchard" row must be among them.
        // single() fails if it appears zero times or twice.
        val rows = host.show(ScheduleFragment()).binding.recyclerView
        idle()
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.title)?.text.toString() == "Iron Orchard" }.performClick()
        idle()
        assertEquals(4L, current<ReleaseFragment>().presenter.state.release!!.id)
    }

    /** The home and bookmarks header: the settings button opens Settings, the bell the notifications. */
    @Test
    fun headerButtonsOpenSettingsAndNotifications() {
        // Both tabs have the header. Pressing back after each button returns to the tab, so the
        // next button is looked up in that tab's view.
        for (tab in listOf(R.id.tab_home, R.id.tab_bookmarks)) {
            activity.binding.navigation.selectedItemId = tab
            idle()
            for ((button, screen) in listOf(R.id.settings to MainPreferenceFragment::class, R.id.notifications to NotificationsFragment::class)) {
                current<Fragment>().requireView().findViewById<android.view.View>(button).performClick()
                idle()
                assertEquals(screen, current<Fragment>()::class)
                activity.onBackPressedDispatcher.onBackPressed()
                idle()
            }
        }
    }

    /** An excluded list leaves out the releases in that list of one's own: Completed drops Sky Harbor. */
    @Test
    fun anExcludedListLeavesOutItsReleases() {
        val filter = host.show(FilterFragment())
        filter.binding.profileListExclusionsInput.performClick()
        idle()
        val lists = filter.childFragmentManager.findFragmentByTag("CHOOSE_PROFILE_LIST_EXCLUSIONS_TAG") as ChooseItemsBottomFragment
        // Row 2 of the list sheet is the one the assertion below expects to read "Completed".
        lists.selectedPositions.add(2)
        lists.binding.applyButton.performClick()
        idle()
        assertEquals("Completed", filter.binding.profileListExclusionsInput.text.toString())
        filter.binding.apply.performClick()
        idle()
        // Excluding that list removes release 1 from the four.
        assertEquals(listOf(2L, 3L, 4L), ids(current<FilteredFragment>().presenter.items))
    }

    /** Appearance → Cards: the home tab's shown list is refreshed, each release once. */
    @Test
    fun viewTypePickListsEachReleaseOnce() {
        // The presenter is taken before the appearance change so the same tab's list is checked
        // after it.
        val latest = page<HomeTabFragment>(1).presenter
        host.show(AppearancePreferenceFragment()).requireView().findViewById<android.view.View>(R.id.statusCard).performClick()
        idle()
        // If the refresh appended, ids would repeat, for example [1, 1, 2, 2, ...].
        assertEquals(listOf(1L, 2L, 3L, 4L), ids(latest.state.items))
    }

    /** alice's comment on moderator's article "Episode 4 of Sky Harbor: Return is out" reaches his notifications. */
    @Test
    fun aCommentOnMyArticleIsNotified() {
        // onComments opens the article's comments screen. The last ArticleCommentsFragment in the
        // activity's manager is taken as the one just opened.
        host.show(com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment.newInstance(1)).onComments()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentsFragment>()
            .last().presenter.sendComment("The harbor episode was lovely", false, false)
        idle()
        // signIn replaces the host's token and stored session in place. Screens opened afterwards
        // act as the moderator without the activity being rebuilt.
        host.signIn("moderator", "mod-pass")
        val shown = host.show(NotificationsFragment()).presenter.state.notifications
        // single() requires exactly one notification of this type.
        val n = shown.filterIsInstance<com.lanvolix.anixartd.database.entity.notification.article.ProfileMyArticleCommentNotification>().single()
        assertEquals("alice" to "The harbor episode was lovely", n.profile.login to n.comment!!.message)
    }

    /** The watching list's first load fails: Try again loads it once the server answers. */
    @Test
    fun watchingTryAgainAfterAFailedFirstLoadLoadsTheList() {
        // The port is kept so the second server listens where the app already points.
        val port = java.net.URI(host.server.baseUrl()).port
        host.server.stop()
        val watching = host.show(WatchingFragment())
        // With the server stopped, the first load fails and shows the retry button.
        assertTrue(watching.binding.errorBinding.repeatButton.isShown)
        val again = stubs.server.StandInServer.start(port, null)
        // finally stops the second server even when the assertion fails.
        try {
            watching.binding.errorBinding.repeatButton.performClick()
            idle()
            assertTrue(watching.presenter.state.releases.isNotEmpty())
        } finally {
            again.stop()
        }
    }
}
