package com.lanvolix.anixartd.ui.fragment.main.top

import dagger.hilt.android.AndroidEntryPoint
import moxy.MvpView

/**
 * The top charts: the pager of TopTabsFragment, one TopTabFragment per chart. Its NoOpPresenter
 * attaches it as a plain Moxy view.
 */
@AndroidEntryPoint
class TopFragment : Hilt_TopFragment(), MvpView
