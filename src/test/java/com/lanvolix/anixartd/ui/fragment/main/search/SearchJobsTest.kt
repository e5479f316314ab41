/*
 * Exercises the search screens against a local server that the signed-in host runs, signed in as
 * alice. Most cases open a screen with `search`, then read the presenter's state, the Epoxy models
 * or the list's views after `idle` has run the queued work. Some cases set up the server first
 * with raw HTTP through `call` and `signIn`, or through the screen's channel API. Others open the
 * search from the home or bookmarks tab to check where it looks. The long-press cases go through
 * the release sheet and its list dialog.
 */
package com.lanvolix.anixartd.ui.fragment.main.search

import android.view.View
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.Search
import com.lanvolix.anixartd.network.request.channels.ChannelCreateEditRequest
import com.lanvolix.anixartd.ui.fragment.main.bookmarks.BookmarkTabsFragment
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment
import com.lanvolix.anixartd.utils.events.ProfileSelectEvent
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.lanvolix.anixartd.ui.model.main.search.EmptyModel_
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.airbnb.epoxy.EpoxyViewHolder
import com.lanvolix.anixartd.ui.model.common.ReleaseModel
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.ui.fragment.main.top.TopFragment
import com.lanvolix.anixartd.ui.fragment.main.top.TopTabFragment

/** The search host's history and each search screen against the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    /**
     * A new host is made for each case, so server data changed by one case does not reach the
     * next.
     */
    private lateinit var host: SignedInHost

    @Before
    fun setUp() {
        // The password follows the login-pass pattern that `signIn` also builds, so any login can
        // be signed in the same way.
        host = SignedInHost("alice", "alice-pass")
    }

    @After
    fun tearDown() = host.stop()

    /**
     * Each UI step or presenter call is followed by this, so the replies and rebinding it causes
     * are done before anything is asserted.
     */
    private fun idle() = host.idle(60)

    /**
     * OkHttp refuses a POST without a body, so POST gets an empty one and other methods get none.
     * The reply body is read as text, and `!!` throws if there is no body.
     */
    private fun call(path: String, method: String) = OkHttpClient().newCall(Request.Builder().url(host.server.baseUrl() + path)
        .method(method, if (method == "POST") ByteArray(0).toRequestBody() else null).build()).execute().body!!.string()

    /**
     * Signs in with the login-pass password and returns the token at profile_token.token. The
     * subscriber case uses it to act as a user other than the host.
     */
    private fun signIn(login: String) =
        jacksonObjectMapper().readTree(call("auth/signIn?login=$login&password=$login-pass", "POST")).path("profile_token").path("token").asText()

    /**
     * Shows the fragment, runs the query through the presenter and waits, then returns the same
     * fragment with its own type so callers can read its typed presenter.
     */
    private fun <T : SearchFragment<*>> search(fragment: T, query: String): T = fragment.also {
        host.show(it)
        it.presenter.search(query)
        idle()
    }

    /** The home tabs' search bar opens the search; a query sent with the search key is kept, then cleared. */
    @Test
    fun historyIsKeptAndCleared() {
        (host.activity.fragNavController.currentFragment as HomeFragment).binding.searchBar.performClick()
        idle()
        val screen = host.activity.fragNavController.currentFragment as ReleaseSearchFragment
        screen.binding.searchEditText.setText("Sky")
        // The search key is what saves the query to history; typing alone does not.
        screen.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // With the text cleared, the results hold the saved Search entries, which the next
        // assertion casts and reads.
        screen.binding.searchEditText.setText("")
        assertEquals(listOf("Sky"), screen.presenter.state.results.map { (it as Search).query })
        screen.presenter.clearSearches()
        assertEquals(emptyList<Any>(), screen.presenter.state.results)
    }

    @Test
    fun releasesMatchTheQueryAndAnEmptyResultShowsEmpty() {
        val screen = search(ReleaseSearchFragment.newInstance(0, "", "TAB_HOME", "INNER_TAB_NONE"), "Sky")
        // Both releases 1 and 2 match "Sky", and they are sorted because their order is not what
        // is being checked.
        assertEquals(listOf(1L, 2L), screen.presenter.state.releases.map { it.id }.sorted())
        assertFalse(screen.presenter.uiController.adapter.copyOfModels.any { it is EmptyModel_ })
        // Only the text changes here, with no presenter call, so the search is run by the text
        // change itself.
        screen.binding.searchEditText.setText("no such title")
        idle()
        assertEquals(0, screen.presenter.state.releases.size)
        // With no match, an EmptyModel_ is among the adapter's models; with matches it was absent.
        assertTrue(screen.presenter.uiController.adapter.copyOfModels.any { it is EmptyModel_ })
    }

    @Test
    fun usersCollectionsAndChannelsMatchTheQuery() {
        // "bo" matches bob and not alice, so exactly one login comes back.
        assertEquals(listOf("bob"), search(ProfileSearchFragment(), "bo").presenter.state.profiles.map { it.login })
        val collections = search(CollectionSearchFragment.newInstance("", "SECTION_COLLECTIONS", "INNER_TAB_NONE"), "sky")
        assertEquals(listOf(1L), collections.presenter.state.collections.map { (it as Collection).id })
        assertEquals(listOf(1L), search(ChannelSearchFragment.newInstance(isSubscribed = null), "Studio").presenter.state.channels.map { it.id })
    }

    /** In select mode a tapped profile row is handed back with the event, and the screen closes. */
    @Test
    fun selectModeHandsBackTheTappedProfile() {
        // Events are gathered here. The subscriber is registered before the screen opens and
        // unregistered after the tap, so only this case's events count.
        val chosen = mutableListOf<ProfileSelectEvent>()
        val subscriber = object { @Subscribe fun onSelect(event: ProfileSelectEvent) { chosen += event } }
        register(subscriber)
        // The IS_EVENT_ONLY_REQUIRED argument puts the screen in select mode.
        val screen = search(ProfileSearchFragment().apply { arguments = bundleOf("IS_EVENT_ONLY_REQUIRED" to true) }, "bo")
        val list = screen.binding.recyclerView
        // `single()` fails unless the query found exactly one profile. The row is the child whose
        // Epoxy model id equals that profile's id.
        list.children.first { (list.getChildViewHolder(it) as EpoxyViewHolder).model.id() == screen.presenter.state.profiles.single().id }.performClick()
        idle()
        unregister(subscriber)
        assertEquals(listOf("bob"), chosen.map { it.profile.login })
        // The screen has closed itself, so it is no longer the current fragment.
        assertFalse(host.activity.fragNavController.currentFragment is ProfileSearchFragment)
    }

    @Test
    fun articlesFeedAndSubscribersMatchTheQuery() {
        // CHANNEL_ID_VALUE limits the article search to channel 1.
        val inChannel = ArticleSearchFragment().apply { arguments = bundleOf("CHANNEL_ID_VALUE" to 1L) }
        assertEquals(listOf(1L), search(inChannel, "t").presenter.state.articles.map { it.id })
        assertEquals(listOf(1L), search(FeedSearchFragment(), "Episode").presenter.state.articles.map { it.id })
        // Each user subscribes with their own token, so channel 1 has two subscribers and the
        // "ali" query has to pick one of them.
        for (login in listOf("alice", "bob")) call("channel/subscribe/1?token=" + signIn(login), "GET")
        // The subscriber screen is given a Channel with only its id set.
        val channel = Channel().apply { id = 1L }
        val subscribers = search(ChannelSubscriberSearchFragment.newInstance(channel = channel), "ali")
        assertEquals(listOf(1L), subscribers.presenter.state.subscribers.map { (it as ChannelProfile).id })
    }

    /** The bookmarks tab's search bar searches the list that shows: the favourites, then the watch history. */
    @Test
    fun bookmarksSearchLooksInsideTheShownList() {
        // Adds release 3 to the host user's watch history through the server, before the bookmarks
        // tab loads.
        call("history/add/3/31/1?token=" + host.token, "GET")
        host.activity.binding.navigation.selectedItemId = R.id.tab_bookmarks
        idle()
        val bookmarks = host.activity.fragNavController.currentFragment as BookmarkTabsFragment
        fun found(page: Int, query: String): List<Long> {
            // The page is switched without smooth scrolling, so the bookmarks search bar opens the
            // search for that page straight away.
            bookmarks.binding.viewPager.setCurrentItem(page, false)
            bookmarks.binding.searchBar.performClick()
            idle()
            val screen = host.activity.fragNavController.currentFragment as ReleaseSearchFragment
            screen.presenter.search(query)
            idle()
            // Going back after reading returns to the bookmarks tab, so the next call of `found`
            // starts from there.
            return screen.presenter.state.releases.map { it.id }.also { host.activity.onBackPressed(); idle() }
        }
        // Page 0 finds "Sky" only as release 1, and "Lantern" not at all. Page 6 finds release 3
        // only because of the history entry added above.
        assertEquals(listOf(1L), found(0, "Sky"))
        assertEquals(emptyList<Long>(), found(0, "Lantern"))
        assertEquals(listOf(3L), found(6, "Lantern"))
        assertEquals(emptyList<Long>(), found(6, "Sky"))
    }

    /** Global search, in the search opened from bookmarks, finds the typed query in the catalogue. */
    @Test
    fun globalSearchFromBookmarksSearchesTheCatalogue() {
        host.activity.binding.navigation.selectedItemId = R.id.tab_bookmarks
        idle()
        (host.activity.fragNavController.currentFragment as BookmarkTabsFragment).binding.searchBar.performClick()
        idle()
        val screen = host.activity.fragNavController.currentFragment as ReleaseSearchFragment
        // This search is limited to the bookmarks list, so "Lantern" is not found in it here.
        screen.presenter.search("Lantern")
        idle()
        // Tapping the list's global_search item runs the same query over the whole catalogue,
        // where release 3 matches.
        screen.binding.recyclerView.findViewById<View>(R.id.global_search).performClick()
        idle()
        assertEquals(listOf(3L), screen.presenter.state.releases.map { it.id })
    }

    /** A channel found by search is subscribed, then unsubscribed, from its row, whose buttons and count follow. */
    @Test
    fun channelIsSubscribedAndUnsubscribedFromItsRow() {
        val screen = host.show(ChannelSearchFragment.newInstance(isSubscribed = null))
        val api = screen.presenter.channelRepository.api
        // The channel is made through the API with the host's token, so it starts with no
        // subscribers and is found by "Harbor".
        val id = api.create(ChannelCreateEditRequest().apply { title = "Harbor notes" }, host.token).blockingFirst().channel!!.id
        screen.presenter.search("Harbor")
        idle()
        val list = screen.binding.recyclerView
        // `findViewById` returns the first match in the list, which works here because only one
        // channel row is shown.
        fun shows(viewId: Int) = list.findViewById<View>(viewId).visibility == View.VISIBLE
        assertTrue(shows(R.id.subscribe) && !shows(R.id.unsubscribe))
        list.findViewById<View>(R.id.subscribe).performClick()
        idle()
        // The subscription is checked on the server, and the row's buttons and the count in state
        // are checked separately.
        assertTrue(api.channel(id, host.token).blockingFirst().channel!!.isSubscribed)
        assertTrue(!shows(R.id.subscribe) && shows(R.id.unsubscribe))
        assertEquals(1, screen.presenter.state.channels.single().subscriberCount)
        list.findViewById<View>(R.id.unsubscribe).performClick()
        idle()
        assertFalse(api.channel(id, host.token).blockingFirst().channel!!.isSubscribed)
        assertEquals(0, screen.presenter.state.channels.single().subscriberCount)
    }

    /** A feed search's channel row shows Subscribe alone, which subscribes; then Unsubscribe alone, which unsubscribes. */
    @Test
    fun feedSearchChannelRowSubscribesThenUnsubscribes() {
        val list = search(FeedSearchFragment(), "Studio").binding.recyclerView
        fun shows(viewId: Int) = list.findViewById<View>(viewId).visibility == View.VISIBLE
        // Reads is_subscribed for channel 1 from the server, separately from the row's buttons.
        fun subscribed() = jacksonObjectMapper().readTree(call("channel/1?token=" + host.token, "GET")).path("channel").path("is_subscribed").asBoolean()
        assertTrue(shows(R.id.subscribe) && !shows(R.id.unsubscribe))
        list.findViewById<View>(R.id.subscribe).performClick()
        idle()
        assertTrue(subscribed() && !shows(R.id.subscribe) && shows(R.id.unsubscribe))
        list.findViewById<View>(R.id.unsubscribe).performClick()
        idle()
        assertTrue(!subscribed() && shows(R.id.subscribe) && !shows(R.id.unsubscribe))
    }

    /** A found release's long press shows its sheet (MainActivity): Add to list, then a list, puts the release in that list. */
    @Test
    fun longPressSheetPutsTheReleaseInAList() {
        val list = search(ReleaseSearchFragment.newInstance(0, "", "TAB_HOME", "INNER_TAB_NONE"), "Sky").binding.recyclerView
        // The first child whose Epoxy model is a ReleaseModel, so rows of any other kind are
        // skipped.
        val row = list.children.first { (list.getChildViewHolder(it) as EpoxyViewHolder).model is ReleaseModel }
        row.performLongClick()
        idle()
        // The sheet's Add to list opens a second dialog, the list choice, which becomes the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.addToList).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2L)
        idle()
        // The release id is read from the row's model, so the server check is on the release that
        // was long-pressed.
        val id = (list.getChildViewHolder(row) as EpoxyViewHolder).model.id()
        val release = jacksonObjectMapper().readTree(call("release/$id?token=" + host.token, "GET")).path("release")
        assertEquals(3, release.path("profile_list_status").asInt())
    }

    /** After the long-press sheet's Add to list → Plans and Add to favourites, the row shows both at once on search results, on Top and on a collection. */
    @Test
    fun longPressSheetListAndFavouriteShowAtOnceInTheRow() {
        fun check(list: RecyclerView, releaseId: Long) {
            // The row is found again after each step rather than kept, so every step acts on the
            // view currently bound to the release.
            fun row() = list.children.first { (list.getChildViewHolder(it) as EpoxyViewHolder).model.id() == releaseId }
            // Scrolls to the adapter position whose item id is the release, so its row exists
            // before it is looked up. `first` throws if the release is not in the list.
            list.scrollToPosition((0 until list.adapter!!.itemCount).first { list.adapter!!.getItemId(it) == releaseId })
            idle()
            row().performLongClick()
            idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.addToList).performClick()
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
            idle()
            row().performLongClick()
            idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.addToFavorite).performClick()
            idle()
            // The status text and the favourite mark are both checked on the same row, after the
            // second action.
            assertEquals(host.activity.getString(R.string.status_plan), row().findViewById<TextView>(R.id.status).text.toString())
            assertTrue(row().findViewById<View>(R.id.favorite).isVisible)
        }
        check(search(ReleaseSearchFragment.newInstance(0, "", "TAB_HOME", "INNER_TAB_NONE"), "Lantern").binding.recyclerView, 3)
        // The first TopTabFragment among Top's child fragments provides the list in which release
        // 4 is checked.
        val top = host.show(TopFragment()).childFragmentManager.fragments.filterIsInstance<TopTabFragment>().first()
        check(top.binding.recyclerView, 4)
        // Collection 1 is where release 2 is checked.
        check(host.show(CollectionFragment.newInstance(1)).binding.recyclerView, 2)
    }

    /** Subscribe on the channel page opened from a feed search's or the channels' search's row shows in that row on return. */
    @Test
    fun feedSearchChannelRowFollowsASubscribeOnTheChannelPage() {
        follows(search(FeedSearchFragment(), "Studio"))
    }

    @Test
    fun channelSearchRowFollowsASubscribeOnTheChannelPage() {
        follows(search(ChannelSearchFragment.newInstance(isSubscribed = null), "Studio"))
    }

    private fun follows(screen: SearchFragment<*>) {
        // Walks up from the first title view to its first clickable ancestor, the row. The cast
        // throws if the walk passes the root without finding one.
        var row = screen.binding.recyclerView.findViewById<View>(R.id.title)
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        idle()
        val page = host.activity.fragNavController.currentFragment as com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
        // The subscribe button is in the channel page's item at adapter position 0.
        page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.subscribe).performClick()
        idle()
        host.activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val list = screen.binding.recyclerView
        // The search screen kept on the back stack is asked again, so its row has to have followed
        // the change made on the channel page.
        assertTrue(!list.findViewById<View>(R.id.subscribe).isVisible && list.findViewById<View>(R.id.unsubscribe).isVisible)
        assertEquals("1 subscriber", list.findViewById<TextView>(R.id.subscriberCount).text.toString())
    }
}
