/*
 * Pairs a ViewPager2 with a TabLayout. The adapter builds one BookmarksTabFragment per key in
 * INNER_TABS, the mediator labels each tab with the TITLES entry at the same index, and a page
 * callback posts the shown key as a NameEvent. The search bar opens SearchFragment for the current
 * key. onDestroyView releases the mediator, callback and adapter before the view goes.
 */
package com.lanvolix.anixartd.ui.fragment.main.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentTabsBinding
import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksPresenter
import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksView
import com.lanvolix.anixartd.ui.fragment.main.search.SearchFragment
import com.lanvolix.anixartd.utils.events.NameEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.bindClickAction
import dagger.hilt.android.AndroidEntryPoint
import unnamed.UiActionHandler2

/**
 * The bookmarks tab of the main screen: one page for each list of the user.
 */
@AndroidEntryPoint
class BookmarkTabsFragment :
    Hilt_BookmarkTabsFragment<BookmarksPresenter, FragmentTabsBinding>(FragmentTabsBinding::class),
    BookmarksView {

    /**
     * Kept so that onDestroyView can detach it. It is null while no view exists.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // FragmentStateAdapter(this) ties the pages to this fragment's child fragment manager and
        // lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = INNER_TABS.size

            // Each page gets the key at its position; for example, position 6 gives
            // INNER_TAB_BOOKMARKS_HISTORY.
            override fun createFragment(position: Int): Fragment = BookmarksTabFragment.newInstance(INNER_TABS[position])
        }
        // attach() creates the tabs from the adapter. TITLES needs as many entries as INNER_TABS,
        // or a position would fall out of range.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(TITLES[position])
        }.also { it.attach() }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The search looks inside the list that shows (history, favourites, a list or the collections).
        binding.searchBar.setOnClickListener {
            // currentItem picks the key: on the third page, the search gets
            // INNER_TAB_BOOKMARKS_PLANS.
            navigation.showFragment(SearchFragment.newInstance("", 0, "TAB_BOOKMARKS", INNER_TABS[binding.viewPager.currentItem]))
        }
        // The header's settings button and bell, as on the home tab (TabsFragment).
        bindClickAction(UiActionHandler2(24), binding.settingsButton)
        bindClickAction(UiActionHandler2(26), binding.notificationsButton)
        return binding.root
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    /** One instance, so the one registered is the one unregistered: tells which list shows. */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Posts the key at the new position; for example, position 0 posts
        // INNER_TAB_BOOKMARKS_FAVORITES.
        override fun onPageSelected(position: Int) = postEvent(NameEvent(INNER_TABS[position]))
    }

    companion object {
        const val INITIAL_PAGE = 0
        const val stability = 0
        /**
         * The order matters: a key's index is both its page position and the index of its title in
         * TITLES.
         */
        val INNER_TABS = listOf(
            "INNER_TAB_BOOKMARKS_FAVORITES",
            "INNER_TAB_BOOKMARKS_WATCHING",
            "INNER_TAB_BOOKMARKS_PLANS",
            "INNER_TAB_BOOKMARKS_COMPLETED",
            "INNER_TAB_BOOKMARKS_HOLD_ON",
            "INNER_TAB_BOOKMARKS_DROPPED",
            "INNER_TAB_BOOKMARKS_HISTORY",
            "INNER_TAB_BOOKMARKS_COLLECTIONS"
        )
        val TITLES = listOf(
            R.string.tab_title_favourites,
            R.string.tab_title_watching,
            R.string.tab_title_plans,
            R.string.tab_title_completed,
            R.string.tab_title_hold_on,
            R.string.tab_title_dropped,
            R.string.tab_title_history,
            R.string.tab_title_collections
        )
    }
}
