/*
 * Base for screens that page subclass-supplied fragments in a ViewPager2 with a linked TabLayout.
 * Subclasses give the tab count, titles, optional icons, page fragments and one event name per
 * tab. currentTabIndex is restored in onCreate, applied to the pager in onViewCreated, updated
 * through selectTab on every page change and saved in onSaveInstanceState. Each call to selectTab
 * posts a NameEvent carrying that tab's event name. onViewCreated sets up the adapter, the
 * callback and the mediator, and onDestroyView takes them down again.
 */
package com.lanvolix.anixartd.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.utils.events.NameEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.disableRecycledViewPool
import kotlin.reflect.KClass

abstract class CommonTabsFragment<U : BasePresenter<*, *>, T : ViewBinding>(
    viewBindingClass: KClass<T>
) : BaseFragment<U, T>(viewBindingClass) {

    abstract fun getTabCount(): Int

    abstract fun getTabTitle(position: Int): String

    open fun getTabIcon(position: Int): Int? = null

    abstract fun createTabFragment(position: Int): Fragment

    abstract fun getTabEventName(position: Int): String

    /**
     * Starts at 0 and always holds the last index passed to selectTab. It is not clamped to
     * getTabCount.
     */
    var currentTabIndex: Int = NO_TAB_INDEX
    var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset before the restore, so a fragment with no saved state opens on tab 0. With a saved
        // 2, the pager starts on page 2 and selectTab(2) posts getTabEventName(2).
        currentTabIndex = NO_TAB_INDEX

        // Восстанавливаем состояние если есть
        savedInstanceState?.let { bundle ->
            currentTabIndex = bundle.getInt(CURRENT_TAB_INDEX_KEY)
        }
    }

    /**
     * Also called from onViewCreated and whenever the fragment is shown again, so the same tab's
     * event can be posted more than once.
     */
    open fun selectTab(index: Int) {
        currentTabIndex = index
        postEvent(NameEvent(getTabEventName(index)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)!!
        val tabLayout = view.findViewById<TabLayout>(R.id.tabs)!!

        viewPager.adapter = PagerAdapter()
        viewPager.disableRecycledViewPool()
        // This jump happens before the callback is registered, so the callback never sees it. The
        // explicit selectTab below covers the initial tab.
        viewPager.setCurrentItem(currentTabIndex, false)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            createTab(tab, position)
        }.also {
            it.attach()
        }

        // Принудительно вызываем selectTab для текущего индекса
        selectTab(currentTabIndex)
    }

    /**
     * One instance per fragment, so onDestroyView can unregister the same object it registered.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectTab(position)
        }
    }

    /**
     * A new adapter is built on each view creation. Page count and page fragments come from the
     * abstract methods.
     */
    inner class PagerAdapter : FragmentStateAdapter(this@CommonTabsFragment) {
        override fun getItemCount(): Int = this@CommonTabsFragment.getTabCount()

        override fun createFragment(position: Int): Fragment =
            this@CommonTabsFragment.createTabFragment(position)
    }

    /**
     * When getTabIcon returns null, the tab shows its title only.
     */
    private fun createTab(tab: TabLayout.Tab, i: Int) {
        tab.text = getTabTitle(i)
        getTabIcon(i)?.let { iconRes ->
            tab.setIcon(iconRes)
        }
    }

    /**
     * binding is read before the superclass call, and teardown is finished before
     * super.onDestroyView runs.
     */
    override fun onDestroyView() {
        val viewPager = binding.root.findViewById<ViewPager2>(R.id.viewPager)!!
        viewPager.adapter = null  // Сначала отключаем адаптер
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CURRENT_TAB_INDEX_KEY, currentTabIndex)
        super.onSaveInstanceState(outState)
    }

    /**
     * Showing the fragment again re-posts the current tab's event. Hiding it posts nothing.
     */
    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) selectTab(currentTabIndex)
    }

    /**
     * Saved state is read with getInt and no default, and a missing key gives 0, the same as
     * NO_TAB_INDEX.
     */
    private companion object {
        const val CURRENT_TAB_INDEX_KEY = "CURRENT_TAB_INDEX_VALUE"
        const val NO_TAB_INDEX = 0
    }
}
