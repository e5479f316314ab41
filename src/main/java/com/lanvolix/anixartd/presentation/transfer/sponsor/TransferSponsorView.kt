/*
 * Declares two view callbacks, one for a failed transfer and one for a finished one, each queued
 * by Moxy under AddToEndSingleTagStrategy.
 */
package com.lanvolix.anixartd.presentation.transfer.sponsor

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleTagStrategy::class)
interface TransferSponsorView : MvpView {
    fun onFailed()
    fun onSponsorTransfer()
}
