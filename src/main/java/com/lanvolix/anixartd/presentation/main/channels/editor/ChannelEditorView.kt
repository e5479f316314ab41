/*
 * Lists the callbacks ChannelEditorPresenter sends to the editor screen through its view state:
 * loading and progress indicators, load completion, create, edit and delete outcomes, bans, limits
 * and invalid inputs.
 */
package com.lanvolix.anixartd.presentation.main.channels.editor

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The interface-level annotation gives OneExecutionStateStrategy to the first four methods, which
 * have no annotation of their own.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ChannelEditorView : MvpView {
    fun onHideLoadingView()
    fun onShowLoadingView()
    fun onHideProgressView()
    fun onShowProgressView()
    /**
     * The per-method annotations repeat the interface default, so changing one here affects only
     * that method.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoaded(wasInitialized: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelCreate()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelEdit()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelDeleted()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelCreationOrEditingBanned()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelDeletingBanned()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onTitleInvalid()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onDescriptionInvalid()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelLimitReached()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChannelCreatorBanned()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCoverInvalid()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onAvatarInvalid()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEditingFinished()
}
