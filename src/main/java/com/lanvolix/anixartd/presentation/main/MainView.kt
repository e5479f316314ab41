package com.lanvolix.anixartd.presentation.main

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The main screen: loading, the own profile's ban and unread count, the update prompts and the
 * results of binding a sign-in method.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface MainView : MvpView {
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onInvalidRequest()
    fun onPermBanned()
    fun onNotificationCount()
    fun onCheckForInAppUpdates()
    fun onImmediateUpdate(overrideGPVersion: Boolean, minVersionCode: Int, lastVersionCode: Int, whatsNew: String?, downloadLink: String?)
    fun onUpdateStateChanged()
    fun onGoogleLoginFailed()
    fun onVkLoginFailed()
    fun onYandexLoginFailed()
    fun onGoogleAlreadyBound()
    fun onGoogleNotBound()
    fun onTelegramAlreadyBound()
    fun onTelegramNotBound()
    fun onVkAlreadyBound()
    fun onVkNotBound()
    fun onYandexAlreadyBound()
    fun onYandexNotBound()
}
