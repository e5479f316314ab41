/*
 * Declares what the release-type notification preferences screen can be told, from progress and
 * loading indicators to opening a release or its type dialog.
 */
package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileReleaseNotificationPreferencesView : MvpView {
    /**
     * Progress show and hide are kept for replay to a reattached view; the rest run once.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onShowProgressView()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onShowErrorView()
    fun onRelease(release: Release)
    fun onReleaseTypeNotificationPreferences(releaseId: Long)
}
