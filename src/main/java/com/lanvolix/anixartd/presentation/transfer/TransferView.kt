/*
 * Callbacks that TransferPresenter drives during the status check; the AddToEndStrategy annotation
 * queues every call for replay to reattached views.
 */
package com.lanvolix.anixartd.presentation.transfer

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndStrategy::class)
interface TransferView : MvpView{

    fun onShowProgressView()
    fun onHideProgressView()
    fun onStatus(bookmarksTransferred: Boolean, sponsorTransferred: Boolean)
    fun onFailed()

}
