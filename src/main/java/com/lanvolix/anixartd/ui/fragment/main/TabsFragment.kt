/*
 * Base for a screen with TAB_COUNT inner pages in a ViewPager2 linked to a TabLayout, plus
 * settings, search and notification controls bound to UiActionHandler2 handlers. The start page
 * comes from getStartTab unless saved state overrides it, and the page index is saved again in
 * onSaveInstanceState. A page change, a view creation and a reshow each post a NameEvent named
 * INNER_TAB_NONE. A successful voice-input result is posted as a ProfileOpenEvent.
 */
package com.lanvolix.anixartd.ui.fragment.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvolix.anixartd.databinding.FragmentTabsBinding
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.utils.events.NameEvent
import com.lanvolix.anixartd.utils.events.ProfileOpenEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.bindClickAction
import com.lanvolix.anixartd.utils.ui.disableRecycledViewPool
import unnamed.UiActionHandler2

abstract class TabsFragment<T : BasePresenter<*, *>> :
    BaseFragment<T, FragmentTabsBinding>(FragmentTabsBinding::class) {

    abstract fun getInnerTabTitle(position: Int): String

    abstract fun createInnerFragment(position: Int): Fragment

    abstract fun getStartTab(): Int

    var currentTabIndex: Int = NO_TAB_INDEX
    var tabMediator: TabLayoutMediator? = null
    /**
     * Lazy creation gives one callback per fragment, used for both register and unregister.
     */
    val pageChangeCallback by lazy { PageChangeCallback(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStartTab runs in onCreate, before any view exists. A saved index replaces it, so with
        // a start of 3 and a saved 5 the pager opens on 5.
        currentTabIndex = getStartTab()

        // Восстанавливаем состояние если есть
        savedInstanceState?.let { bundle ->
            currentTabIndex = bundle.getInt(CURRENT_TAB_INDEX_KEY)
        }
    }

    /**
     * The three header controls each get their own UiActionHandler2, and binding is read only
     * after the superclass call.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        bindClickAction(UiActionHandler2(24), binding.settingsButton)
        bindClickAction(UiActionHandler2(25), binding.searchBar)
        bindClickAction(UiActionHandler2(26), binding.notificationsButton)

        return binding.root
    }

    /**
     * Acts only on request code SPEECH_REQUEST_CODE with RESULT_OK and an Intent. The first
     * recognized string from the results extra becomes the ProfileOpenEvent payload.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Результат голосового ввода
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val results = data.getStringArrayListExtra("android.speech.extra.RESULTS")
            val text = results?.get(0)
            postEvent(ProfileOpenEvent(text!!))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = PagerAdapter()
        binding.viewPager.disableRecycledViewPool()
        // Set before the callback is registered, so this jump does not run PageChangeCallback.
        binding.viewPager.setCurrentItem(currentTabIndex, false)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        tabMediator = binding.run {
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> createTab(tab, position) }
        }.also {
            it.attach()
        }

        // The stored index follows the position the pager keeps from above.
        // onPageSelected updates the index on the next page change.
        currentTabIndex = binding.viewPager.currentItem
        postEvent(NameEvent(INNER_TAB_NONE))
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) postEvent(NameEvent(INNER_TAB_NONE))
    }

    /**
     * The mediator is detached first, then the callback, then the adapter. All of this happens
     * before super.onDestroyView.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CURRENT_TAB_INDEX_KEY, currentTabIndex)
        super.onSaveInstanceState(outState)
    }

    inner class PagerAdapter : FragmentStateAdapter(this@TabsFragment) {
        /**
         * Always nine pages, whatever the subclass, so createInnerFragment and getInnerTabTitle
         * must handle positions 0 through 8.
         */
        override fun getItemCount(): Int = TAB_COUNT

        override fun createFragment(position: Int): Fragment =
            this@TabsFragment.createInnerFragment(position)
    }

    /**
     * A nested class rather than an inner class, so it holds the fragment through the constructor
     * argument. It records the position and posts the fixed event name, not a per-page one.
     */
    class PageChangeCallback(private val fragment: TabsFragment<*>) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            fragment.currentTabIndex = position
            postEvent(NameEvent(INNER_TAB_NONE))
        }
    }

    /**
     * Tabs get a title only and never an icon.
     */
    private fun createTab(tab: TabLayout.Tab, i: Int) {
        tab.setText(getInnerTabTitle(i))
    }

    companion object {
        const val TAB_COUNT = 9
        const val NO_TAB_INDEX = 0
        const val CURRENT_TAB_INDEX_KEY = "CURRENT_TAB_INDEX_VALUE"
        const val SPEECH_REQUEST_CODE = 100
        const val INNER_TAB_NONE = "INNER_TAB_NONE"
    }
}
