/*
 * Declares the callbacks the deletion presenter drives, with Moxy strategies that decide how the
 * view state buffers each of them.
 */
package com.lanvolix.anixartd.presentation.main.preference

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method is delivered one-shot unless it declares its own strategy.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileDeletionPreferenceView : MvpView {

    fun onShowProgressView()
    fun onHideProgressView()
    /**
     * Only the status overrides the default, so the latest status survives a view reattaching.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onDeletionStatusLoaded(isDeletionRequested: Boolean, requestedAt: Long, deleteAt: Long)
    fun onDeletionInProgress()
    fun onDeletionRequested()
    fun onDeletionAlreadyRequested()
    fun onDeletionPasswordInvalid()
    fun onDeletionUnknownError()
    /**
     * The view state does not override these two methods, so calling them on it goes through
     * onDeletionUnknownError and its command.
     */
    fun showError() = onDeletionUnknownError()
    fun onFailed() = onDeletionUnknownError()
    fun onDeletionCancelled()
    fun onLoadError()
    fun onDeletionRequestNotFound()
    fun onDeletionAlreadyProcessed()

}
