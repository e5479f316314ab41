/*
 * Declares the single view callback, and its strategy keeps only the latest onRender call for
 * views that reattach.
 */
package com.lanvolix.anixartd.presentation.main.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ProfileBadgeClaimView : MvpView {
    fun onRender()
}
