package com.lanvolix.anixartd.ui.fragment.main.home

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.home.HomePresenter
import com.lanvolix.anixartd.presentation.main.home.HomeView
import com.lanvolix.anixartd.ui.tooltip.CustomFilterTabBalloonFactory
import com.skydoves.balloon.balloon
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HomeMenuItemListener
import unnamed.MultiActionClickListener

/**
 * The home screen: the custom filter tab first, then the catalogue tabs (all releases, by status,
 * by category). It opens on the default tab kept by the presenter.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomePresenter>(), HomeView {

    override fun getStartTab(): Int = presenter.defaultTab

    override fun getInnerTabTitle(position: Int): String {
        val titles = resources.getStringArray(R.array.home_tabs_titles)
        return when (position) {
            0 -> presenter.customTabName.ifEmpty { titles[0] }
            in 1 until titles.size -> titles[position]
            6 -> getString(R.string.tab_title_ova)
            7 -> getString(R.string.tab_title_dorams)
            else -> getString(R.string.tab_title_tv)
        }
    }

    override fun createInnerFragment(position: Int): Fragment = when (position) {
        0 -> CustomFilterTabFragment()
        1 -> HomeTabFragment.newInstance(position.toLong())
        2 -> HomeTabFragment.newInstance(position.toLong(), status = STATUS_ONGOING)
        3 -> HomeTabFragment.newInstance(position.toLong(), status = STATUS_ANNOUNCED)
        4 -> HomeTabFragment.newInstance(position.toLong(), status = STATUS_FINISHED)
        5 -> HomeTabFragment.newInstance(position.toLong(), categoryId = CATEGORY_FILMS)
        6 -> HomeTabFragment.newInstance(position.toLong(), categoryId = CATEGORY_OVA)
        7 -> HomeTabFragment.newInstance(position.toLong(), categoryId = CATEGORY_DORAMS)
        else -> HomeTabFragment.newInstance(position.toLong(), categoryId = CATEGORY_TV)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabSettingsButton.setOnClickListener(MultiActionClickListener(this, 8))
        // A long press on a tab offers its actions: the custom filter tab can also be renamed and set up.
        for (position in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(position)?.view?.setOnLongClickListener { showTabMenu(it, position); true }
        }
    }

    fun showTabMenu(anchor: View, position: Int) = PopupMenu(requireContext(), anchor).apply {
        inflate(R.menu.home_tab_actions)
        if (position != 0) {
            menu.removeItem(R.id.change_tab_name)
            menu.removeItem(R.id.settings)
        }
        setOnMenuItemClickListener { HomeMenuItemListener(this@HomeFragment, position, if (position == 0) 1 else 0).invoke(it) as Boolean }
        show()
    }

    fun setDefaultTab(tab: Int) {
        presenter.defaultTab = tab
    }

    /** A tab picked in the default tab dialog. */
    fun onItemChosen(tab: Int) = setDefaultTab(tab)

    /** The custom filter tab was renamed (empty restores its default title). */
    fun onCustomTabNameChanged(name: String) {
        presenter.customTabName = name
        binding?.tabLayout?.getTabAt(0)?.text = getInnerTabTitle(0)
    }

    /** The hint shown under the custom filter tab (the tab strip's first child). */
    @JvmField val customFilterTabBalloon = balloon<CustomFilterTabBalloonFactory>()

    companion object {
        const val STATUS_FINISHED = 1L
        const val STATUS_ONGOING = 2L
        const val STATUS_ANNOUNCED = 3L
        const val CATEGORY_TV = 1L
        const val CATEGORY_FILMS = 2L
        const val CATEGORY_OVA = 3L
        const val CATEGORY_DORAMS = 4L
    }
}
