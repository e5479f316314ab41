/*
 * Lists the calls the preview presenter makes on its screen: showing and hiding the loading
 * dialog, load done, create or edit success, and several send failures. Some failures are told
 * apart by isSuggestion. Each command uses OneExecutionStateStrategy, so a command sent while no
 * screen is attached runs once when one attaches and is then dropped.
 */
package com.lanvolix.anixartd.presentation.main.articles.editor.preview

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ArticlePreviewView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowLoadingDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onHideLoadingDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoaded()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onArticleCreate(articleId: Long, isSuggestion: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onArticleEdit()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelSuspended(isSuggestion: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInvalidPayload()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelCreatorBanned()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onArticleCreationOrEditingTemporarilyDisabled(isSuggestion: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlogNotCreated(isSuggestion: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSomethingWentWrong()

    /** The names the request glue reports a failed request under. */
    fun onFailed() = onSomethingWentWrong()

    /**
     * Like onFailed, this goes through onSomethingWentWrong; on the view state that queues the
     * same command.
     */
    fun onError() = onSomethingWentWrong()
}
