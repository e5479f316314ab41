/*
 * Extends SearchView with onProfile. Under OneExecutionStateStrategy, each call reaches a view at
 * most once and is not replayed after delivery.
 */
package com.lanvolix.anixartd.presentation.main.search.profile

import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.presentation.main.search.SearchView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileSearchView : SearchView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfile(profile: Profile)
}
