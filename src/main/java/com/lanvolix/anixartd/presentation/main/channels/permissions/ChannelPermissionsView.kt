/*
 * Declares the callbacks the permissions presenter sends to its screen: progress and refresh
 * indicators, list results, and navigation or error signals. OneExecutionStateStrategy is set on
 * the interface and repeated on seven of the eleven methods, so every call is delivered once and
 * is not replayed after it has reached a view.
 */
package com.lanvolix.anixartd.presentation.main.channels.permissions

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ChannelPermissionsView : MvpView {

    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    /**
     * The method-level strategy is the same as the interface default, so it changes nothing here.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onPermissionsUpdate()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onPermissions()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onPermissionManaged()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onProfile(profileId: Long)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onPermissionAdd()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onTargetProfileNotFound()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onChannelPermissionManagingBanned()

}
