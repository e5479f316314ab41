/*
 * Outcome callbacks for the bookmark transfer; AddToEndSingleTagStrategy keeps only the latest
 * call of each method for replay.
 */
package com.lanvolix.anixartd.presentation.transfer.bookmarks

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleTagStrategy::class)
interface TransferBookmarksView : MvpView{

    fun onBookmarksTransfer()
    fun onFailed()

}
