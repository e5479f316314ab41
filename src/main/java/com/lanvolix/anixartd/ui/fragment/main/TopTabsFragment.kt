/*
 * Hosts a five-page ViewPager with tabs, each page a TopTabFragment filtered either by a status id
 * or by a category id. The inner adapter supplies titles and pages by position, and TabLayout
 * takes its tabs from it. Whenever a page is selected, the view is created or the fragment is
 * shown again, onTabSelected is called with the current position; its default posts an OnInnerTab
 * event, and subclasses can override it.
 */
package com.lanvolix.anixartd.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentTopTabsBinding
import com.lanvolix.anixartd.presentation.main.NoOpPresenter
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.main.top.TopFragment
import com.lanvolix.anixartd.ui.fragment.main.top.TopTabFragment
import com.lanvolix.anixartd.utils.events.OnInnerTab
import org.greenrobot.eventbus.EventBus

abstract class TopTabsFragment : BaseFragment<NoOpPresenter, FragmentTopTabsBinding>(FragmentTopTabsBinding::class) {
    /**
     * Last page reported by onPageSelected; stays 0 until the user switches, and is reused when
     * the fragment becomes visible again.
     */
    private var currentPage = 0

    inner class PagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return 5
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Titles need a context, read through the outer fragment cast to TopFragment; a
            // detached fragment with a null context throws.
            val context = (this@TopTabsFragment as TopFragment).context ?: throw Exception("invalid state")
            return when (position) {
                0 -> context.getString(R.string.tab_title_ongoings)
                1 -> context.getString(R.string.tab_title_finished)
                2 -> context.getString(R.string.tab_title_movies)
                3 -> context.getString(R.string.tab_title_ova)
                4 -> context.getString(R.string.tab_title_dorams)
                else -> throw Exception("Invalid position: $position")
            }
        }

        /**
         * Positions 0 and 1 filter by statusId 2 and 1, positions 2 to 4 by a categoryId equal to
         * the position, and the position is also passed as the page id. The count of 5, these
         * branches and the titles must stay in step.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> TopTabFragment.newInstance(position.toLong(), statusId = 2)
                1 -> TopTabFragment.newInstance(position.toLong(), statusId = 1)
                2 -> TopTabFragment.newInstance(position.toLong(), categoryId = 2)
                3 -> TopTabFragment.newInstance(position.toLong(), categoryId = 3)
                4 -> TopTabFragment.newInstance(position.toLong(), categoryId = 4)
                else -> throw Exception("Invalid position: $position")
            }
        }

        /**
         * With no superclass call, a page fragment stays added to the child fragment manager when
         * it leaves the adapter's window.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Pages are kept instead of being destroyed
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Setting pager
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager)!!
        // The layout holds both pagers; these tabs page with the ViewPager, so the other one goes.
        viewPager.visibility = View.VISIBLE
        view.findViewById<View>(R.id.viewPager)?.visibility = View.GONE
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                onTabSelected(position) // Update visited tab
                currentPage = position
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
        viewPager.adapter = PagerAdapter(childFragmentManager)

        // Setting tabs
        val tabLayout = view.findViewById<TabLayout>(R.id.tabs)!!
        // The adapter is set first so the tabs are filled from its getPageTitle values.
        tabLayout.setupWithViewPager(viewPager)

        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Re-announces the page last shown so listeners match the visible tab again.
            onTabSelected(currentPage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Update visited tab
        onTabSelected(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun onTabSelected(position: Int) {
        EventBus.getDefault().post(OnInnerTab("INNER_TAB_NONE"))
    }
}
