package com.lanvolix.anixartd.presentation.main.update

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface UpdateView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onShowProgressView()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onHideProgressView()
    /**
     * The server's update info: whether the store build may be skipped, the lowest version still
     * allowed, the newest version, what is new and where to download it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onUpdate(overrideGpVersion: Boolean, minVersionCode: Int, lastVersionCode: Int, whatsNew: String, downloadLink: String)
    fun onUpdateLoadFailed()
}
