/*
 * Contract for a home tab: refresh, the progress and pull-to-refresh indicators, a load failure
 * with its message, and navigation to a release, a link, the home tab or the full version.
 */
package com.lanvolix.anixartd.presentation.main.home

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface HomeTabView : MvpView {
    fun refresh()
    fun onHomeTab()
    fun onRelease(release: Release)
    fun onFullVersion()
    fun onImpMessageOpenLink(link: String)
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onLoadFailed(message: String)
}
