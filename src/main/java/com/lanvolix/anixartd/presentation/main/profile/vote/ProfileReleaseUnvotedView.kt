/*
 * Methods ProfileReleaseUnvotedPresenter calls on its screen: open a release, show the empty view,
 * and toggle the progress and refresh indicators, each delivered once.
 */
package com.lanvolix.anixartd.presentation.main.profile.vote

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileReleaseUnvotedView : MvpView {
    fun onRelease(release: Release)

    fun onShowEmptyView()

    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()
}
