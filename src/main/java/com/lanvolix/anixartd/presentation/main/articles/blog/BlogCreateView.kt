/*
 * Callbacks for the blog creation screen. The interface-level annotation makes every method
 * one-shot, and onBlogCreationAllowed repeats the same strategy.
 */
package com.lanvolix.anixartd.presentation.main.articles.blog

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface BlogCreateView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlogCreationAllowed()

    fun onBlogCreated()

    fun onBlogCreationBanned()

    fun onHideLoadingView()

    fun onLevelTooLow()

    fun onShowLoadingView()

    fun onError()

}
