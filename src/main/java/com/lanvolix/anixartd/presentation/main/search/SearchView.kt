/*
 * Moxy view commands that a search presenter sends to its screen; the interface-level
 * one-execution strategy also covers the unannotated methods, so a reattached view never gets any
 * command replayed.
 */
package com.lanvolix.anixartd.presentation.main.search

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * OneExecution View, быстрое включение и выключение индикационных вьюх просто вызовом метода
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface SearchView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowContentLayout()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowFailedLayout()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setQuery(query: String)

    /**
     * Progress and refresh indicators come in show and hide pairs, so a presenter can hide both
     * after a load whichever one it showed.
     */
    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onShowNeedAuth()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoaded()
}
