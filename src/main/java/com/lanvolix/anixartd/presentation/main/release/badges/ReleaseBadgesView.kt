/*
 * Declares what the badges screen can show: a render with four state flags, a one-time error
 * message, and a badge dialog.
 */
package com.lanvolix.anixartd.presentation.main.release.badges

import com.lanvolix.anixartd.database.entity.profile.Badge

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * AddToEndSingleStrategy keeps only the latest onRender for views that reattach.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ReleaseBadgesView : MvpView {
    fun onRender(
        isLoading: Boolean,
        isRefreshing: Boolean,
        isError: Boolean,
        showUnearnedBadges: Boolean
    )

    /**
     * Error messages are shown once and not replayed on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onActionFailed(messageRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowBadge(
        badge: Badge,
        isSelected: Boolean,
        concealed: Boolean
    )
}
