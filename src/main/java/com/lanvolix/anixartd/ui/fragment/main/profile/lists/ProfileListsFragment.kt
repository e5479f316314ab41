/*
 * Shows a profile's lists as tabs, one ProfileListsTabFragment per TABS entry, each given this
 * screen's PROFILE_ID and that entry as SELECTED_INNER_TAB_VALUE. Titles come from TITLES by the
 * same position and each entry also serves as the tab's event name, so the two lists must stay
 * aligned.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile.lists

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentTopTabsBinding
import com.lanvolix.anixartd.presentation.main.NoOpPresenter
import dagger.hilt.android.AndroidEntryPoint
import moxy.MvpView
import unnamed.ClickDispatcher

/**
 * Another user's public lists (watching, plans, completed, on hold, dropped), one tab each.
 */
@AndroidEntryPoint
class ProfileListsFragment : Hilt_ProfileListsFragment<NoOpPresenter, FragmentTopTabsBinding>(FragmentTopTabsBinding::class),
    MvpView {

    override fun getTabCount() = TABS.size

    override fun getTabTitle(position: Int): String = getString(TITLES[position])

    override fun createTabFragment(position: Int): Fragment = ProfileListsTabFragment().apply {
        // A PROFILE_ID missing from the arguments reads as 0 through getLong's default.
        arguments = bundleOf(
            "PROFILE_ID" to this@ProfileListsFragment.requireArguments().getLong("PROFILE_ID"),
            "SELECTED_INNER_TAB_VALUE" to TABS[position]
        )
    }

    override fun getTabEventName(position: Int) = TABS[position]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back listener is set before the base setup runs; ClickDispatcher gets this fragment
        // and code 0.
        binding.backButton.setOnClickListener(ClickDispatcher(this, 0))
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val DEFAULT_PAGE = 0
        val TABS = listOf(
            "INNER_TAB_PROFILE_LIST_WATCHING", "INNER_TAB_PROFILE_LIST_PLANS", "INNER_TAB_PROFILE_LIST_COMPLETED",
            "INNER_TAB_PROFILE_LIST_HOLD_ON", "INNER_TAB_PROFILE_LIST_DROPPED"
        )
        val TITLES = listOf(
            R.string.tab_title_watching, R.string.tab_title_plans, R.string.tab_title_completed,
            R.string.tab_title_hold_on, R.string.tab_title_dropped
        )
    }
}
