/*
 * Moxy view contract for the bookmarks screen with no commands yet; the interface-level strategy
 * makes any later command run once rather than replay.
 */
package com.lanvolix.anixartd.presentation.main.bookmarks

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface BookmarksView : MvpView {
}
