/*
 * Lists the commands the profile list tab presenter sends to its screen: loading, progress and
 * refresh indicators, opening a profile, a release or a random pick, the filter, and a reload
 * after a sort change.
 */
package com.lanvolix.anixartd.presentation.main.profile.lists

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileListsTabView : MvpView {
    fun onShowLoadingView()

    fun onHideProgressView()

    fun onHideRefreshView()

    fun onProfile(id: Long)

    fun onRandom(profileId: Long, tabValue: String?)

    fun onRefreshAfterSort()

    fun onRelease(release: Release)

    fun onResetFilter()

    fun onShowFilter()

    fun onShowProgressView()

    fun onShowRefreshView()
}
