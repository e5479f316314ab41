/*
 * Declares what the collection search view adds to SearchView: opening a collection or a profile,
 * and onShowNeedAuth declared again. The interface and every method here use
 * OneExecutionStateStrategy, so each call reaches a view once and is not replayed.
 */
package com.lanvolix.anixartd.presentation.main.search.collection

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.presentation.main.search.SearchView
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface CollectionSearchView : SearchView, MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCollection(collection: Collection)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfile(profile: Profile)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun onShowNeedAuth()
}
