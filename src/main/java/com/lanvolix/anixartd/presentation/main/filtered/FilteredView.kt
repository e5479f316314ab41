/*
 * Screen contract for the filtered release list: progress and error display, opening a release,
 * and receiving a list of episode types, each call delivered once.
 */
package com.lanvolix.anixartd.presentation.main.filtered

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface FilteredView : MvpView {
    fun onRelease(release: Release)
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowErrorView()

    fun onTypesLoaded(types: ArrayList<com.lanvolix.anixartd.database.entity.episode.type.Type>)
}
