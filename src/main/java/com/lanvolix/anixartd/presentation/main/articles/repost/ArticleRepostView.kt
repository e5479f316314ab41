/*
 * Callbacks the repost presenter sends to its screen; methods without their own strategy default
 * to AddToEndStrategy, so their calls are queued and replayed.
 */
package com.lanvolix.anixartd.presentation.main.articles.repost

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndStrategy::class)
interface ArticleRepostView : MvpView {

    fun onInvalidRepostArticle()

    fun onRepostChannelSelect(channelId: Long?)

    fun onShowProgressView()

    fun onHideProgressView()

    fun onArticleCreationOrEditionTemporaryDisabled()

    fun onFailed()

    fun onArticleCreate()

}
