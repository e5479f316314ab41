/*
 * Contract for the custom filter tab: start and end of loading, opening a release or a link,
 * opening the tab's settings, and an empty state with an optional message.
 */
package com.lanvolix.anixartd.presentation.main.home

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface CustomFilterTabView : MvpView {
    fun onLoading(materialRefresh: Boolean)
    fun onLoadingFinished()
    fun onRelease(release: Release)
    fun onImpMessageOpenLink(link: String)
    fun onCustomTabSettings()

    fun showEmptyState(message: String?)
}
