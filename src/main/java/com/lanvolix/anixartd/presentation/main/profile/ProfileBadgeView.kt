/*
 * Declares the calls the badge screen's presenter can make on its view: progress and refresh
 * indicators, badges and sections, selection, the profile preview, and showcase, edit and reorder
 * outcomes. The interface-level annotation makes OneExecutionStateStrategy the default for every
 * method. Each call therefore reaches a view once and is not reapplied when a view re-attaches.
 * The per-method annotations repeat that same strategy.
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.Profile

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileBadgeView : MvpView {
    /**
     * These four methods carry no annotation of their own and take the strategy from the
     * interface.
     */
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    @StateStrategyType(OneExecutionStateStrategy::class) fun onShowBadge(badge: Badge, isSelected: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class) fun onShowSection(title: String, animated: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class) fun onHideSection()
    @StateStrategyType(OneExecutionStateStrategy::class) fun onSelect(badge: Badge)
    @StateStrategyType(OneExecutionStateStrategy::class) fun onUnselect()
    @StateStrategyType(OneExecutionStateStrategy::class) fun updateProfilePreview(profile: Profile)
    @StateStrategyType(OneExecutionStateStrategy::class) fun onShowcaseUpdated()
    @StateStrategyType(OneExecutionStateStrategy::class) fun onEditFailed()
    @StateStrategyType(OneExecutionStateStrategy::class) fun onShowErrorView()
    @StateStrategyType(OneExecutionStateStrategy::class) fun onShowcaseLimitReached()
    @StateStrategyType(OneExecutionStateStrategy::class) fun onShowcaseUpdateFailed()
    @StateStrategyType(OneExecutionStateStrategy::class) fun onReorderUnavailable()
    @StateStrategyType(OneExecutionStateStrategy::class) fun onReorderModeChanged(isReordering: Boolean)
}
