/*
 * Its commands cover progress and refresh indicators, opening a plain or magnet link, reporting a
 * failed magnet link, and replacing the query text.
 */
package com.lanvolix.anixartd.presentation.main.episodes.torlook

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The torrent search screen as TorlookPresenter drives it.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface TorlookView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onLink(url: String)
    fun onMagnetLink(url: String)
    fun onMagnetLinkFailed()
    fun onUpdateSearchQueryText(query: String)
}
