/*
 * Declares the callbacks ArticleMorePresenter sends through its view state. The interface-wide
 * annotation puts every method under OneExecutionStateStrategy, so a queued call is replayed at
 * most once.
 */
package com.lanvolix.anixartd.presentation.main.articles.more

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ArticleMoreView : MvpView {
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onMutedOrUnmuted(isMuted: Boolean)
    fun onIsPinnedEdited(isPinned: Boolean)
    fun onAction()
    fun onInvalidArticle()
    fun onBanned()
    fun onArticleDelete()
    fun onError()
}
