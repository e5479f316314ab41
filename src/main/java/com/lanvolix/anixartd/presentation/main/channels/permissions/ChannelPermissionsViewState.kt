/*
 * Stands between the presenter and any attached views: each call becomes a command object that is
 * recorded, forwarded to every attached view, and then released. viewCommands.beforeApply records
 * the command under its strategy, and under OneExecutionStateStrategy afterApply removes it once
 * the views have run it. If no view is attached, the method returns before afterApply, leaving the
 * command queued. Moxy then runs it through the command's apply on the next view that attaches.
 * Every method follows this order, so a new view callback needs both a method and a matching
 * command class.
 */
package com.lanvolix.anixartd.presentation.main.channels.permissions

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class ChannelPermissionsViewState : MvpViewState<ChannelPermissionsView>(), ChannelPermissionsView {

    /**
     * The command is recorded before the view check, which lets a call made while no view is
     * attached still reach the next view.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the queued command is kept for replay.
        if (hasNotView()) {
            return
        }

        // Attached views get the call directly; the command object is used only for later replay.
        for (view in views) {
            view.onShowProgressView()
        }

        // Removes the command under the one-execution rule so views that attach later don't
        // receive it again.
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate commands, so if both are queued while no view is attached they
     * are replayed in the order they were queued.
     */
    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onHideProgressView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The refresh commands are independent of the progress ones, so both pairs can be pending at
     * once.
     */
    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowRefreshView()
        }

        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onHideRefreshView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no data; the presenter sends the list content to the UI controller, not through this
     * command.
     */
    override fun onPermissions() {
        val command = OnPermissionsCommand("onPermissions", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onPermissions()
        }

        viewCommands.afterApply(command)
    }

    override fun onPermissionAdd() {
        val command = OnPermissionAddCommand("onPermissionAdd", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onPermissionAdd()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other methods, this builds its command from the id alone, because
     * OnProfileCommand fixes its own tag and strategy.
     */
    override fun onProfile(profileId: Long) {
        val command = OnProfileCommand(profileId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onProfile(profileId)
        }

        viewCommands.afterApply(command)
    }

    override fun onPermissionsUpdate() {
        val command = OnPermissionsUpdateCommand("onPermissionsUpdate", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onPermissionsUpdate()
        }

        viewCommands.afterApply(command)
    }

    override fun onPermissionManaged() {
        val command = OnPermissionManagedCommand("onPermissionManaged", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onPermissionManaged()
        }

        viewCommands.afterApply(command)
    }

    override fun onTargetProfileNotFound() {
        val command = OnTargetProfileNotFoundCommand("onTargetProfileNotFound", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onTargetProfileNotFound()
        }

        viewCommands.afterApply(command)

    }

    /**
     * Same record, check, forward and release sequence as the other methods.
     */
    override fun onChannelPermissionManagingBanned() {
        val command = OnChannelPermissionManagingBannedCommand("onChannelPermissionManagingBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onChannelPermissionManagingBanned()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Re-runs onShowProgressView on a view that attaches while this command is still queued.
     */
    private inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelPermissionsView>(tag, strategy) {

        override fun apply(view: ChannelPermissionsView) {
            view.onShowProgressView()
        }

    }

    /**
     * Tag and strategy come from the calling method, which passes the method name and
     * OneExecutionStateStrategy.
     */
    private inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelPermissionsView>(tag, strategy) {

        override fun apply(view: ChannelPermissionsView) {
            view.onHideProgressView()
        }

    }

    private inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelPermissionsView>(tag, strategy) {

        override fun apply(view: ChannelPermissionsView) {
            view.onShowRefreshView()
        }

    }

    private inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelPermissionsView>(tag, strategy) {

        override fun apply(view: ChannelPermissionsView) {
            view.onHideRefreshView()
        }

    }

    private inner class OnPermissionsCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelPermissionsView>(tag, strategy) {

        override fun apply(view: ChannelPermissionsView) {
            view.onPermissions()
        }

    }

    private inner class OnPermissionAddCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelPermissionsView>(tag, strategy) {

        override fun apply(view: ChannelPermissionsView) {
            view.onPermissionAdd()
        }

    }

    /**
     * Stores profileId so a replayed call targets the same profile; tag and strategy are fixed
     * here instead of passed in.
     */
    private inner class OnProfileCommand(val profileId: Long) : ViewCommand<ChannelPermissionsView>("onProfile", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelPermissionsView) {
            view.onProfile(profileId)
        }

    }

    private inner class OnPermissionManagedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelPermissionsView>(tag, strategy) {

        override fun apply(view: ChannelPermissionsView) {
            view.onPermissionManaged()
        }

    }

    private inner class OnChannelPermissionManagingBannedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelPermissionsView>(tag, strategy) {

        override fun apply(view: ChannelPermissionsView) {
            view.onChannelPermissionManagingBanned()
        }

    }

    private inner class OnTargetProfileNotFoundCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelPermissionsView>(tag, strategy) {

        override fun apply(view: ChannelPermissionsView) {
            view.onTargetProfileNotFound()
        }

    }

    /**
     * Like every command here, apply only re-invokes its one view method; any argument has to be
     * stored in the command, as OnProfileCommand does.
     */
    private inner class OnPermissionsUpdateCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelPermissionsView>(tag, strategy) {

        override fun apply(view: ChannelPermissionsView) {
            view.onPermissionsUpdate()
        }

    }

}
