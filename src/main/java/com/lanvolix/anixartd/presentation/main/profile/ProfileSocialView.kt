/*
 * Callbacks that ProfileSocialPresenter sends to its view. The interface-level strategy makes each
 * call run once on a view and wait in the queue while no view is attached.
 */
package com.lanvolix.anixartd.presentation.main.profile

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileSocialView : MvpView {
    fun onFieldsValid()

    fun onChanged()

    fun onDiscordInvalid()

    fun onHideProgressView()

    fun onLoaded()

    fun onShowProgressView()

    fun onTgInvalid()

    fun onTtInvalid()

    fun onVkInvalid()

    fun onLoadFailed()
}
