/*
 * Extends SearchView with two release search callbacks, one for a related entry and one for a
 * chosen release. Both use one-execution delivery, like the interface as a whole, so each call
 * reaches a view only once.
 */
package com.lanvolix.anixartd.presentation.main.search.release

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.presentation.main.search.SearchView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ReleaseSearchView : SearchView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRelated(
        relatedId: Long,
        nameRu: String,
        description: String?,
        image: String?
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRelease(release: Release)
}
