package com.lanvolix.anixartd.ui.fragment.main.top

import com.lanvolix.anixartd.ui.fragment.main.TopTabsFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The top charts: the pager of TopTabsFragment, one TopTabFragment per chart.
 */
@AndroidEntryPoint
class TopFragment : TopTabsFragment()
