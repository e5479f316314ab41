/*
 * Records and forwards every call on the badge screen's view interface, following the Moxy
 * view-state pattern. Each interface method wraps its arguments in a command object and hands it
 * to viewCommands.beforeApply. It then calls the same method on each attached view and hands the
 * command to afterApply. Every command uses OneExecutionStateStrategy, so a command stays in the
 * queue only between those two calls. If no view is attached, the method returns before
 * afterApply, so the command stays queued; Moxy replays it through the command's apply when a view
 * attaches, and then drops it.
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.Profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * The presenter calls these overrides; attached views get each call at once, or later through the
 * queued command.
 */
class `ProfileBadgeView$$State` : MvpViewState<ProfileBadgeView>(), ProfileBadgeView {

    /**
     * Commands without arguments take their tag and strategy through the constructor. Every call
     * site passes the method name as the tag and OneExecutionStateStrategy, which matches the
     * interface annotation.
     */
    class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowProgressView()
        }
    }

    /**
     * Order matters here. beforeApply must run before the hasNotView check, so a call made while
     * no view is attached is still kept for replay. afterApply runs only once the call has reached
     * the attached views, and that is what removes a one-execution command from the queue.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Each attached view gets the call directly rather than through command.apply; both end in
        // the same view method.
        for (view in views) view.onShowProgressView()
        viewCommands.afterApply(command)
    }

    class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onHideProgressView()
        }
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onHideProgressView()
        viewCommands.afterApply(command)
    }

    class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowRefreshView()
        }
    }

    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowRefreshView()
        viewCommands.afterApply(command)
    }

    class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onHideRefreshView()
        }
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onHideRefreshView()
        viewCommands.afterApply(command)
    }

    /**
     * Commands with arguments fix their tag and strategy in the supertype call and keep the
     * arguments as fields. A replay after a view attaches therefore passes the same badge and
     * selection flag that the presenter sent.
     */
    class OnShowBadgeCommand(val badge: Badge, val isSelected: Boolean) : ViewCommand<ProfileBadgeView>("onShowBadge", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowBadge(badge, isSelected)
        }
    }

    /**
     * The badge and isSelected are captured in the command before the view check, so a badge shown
     * while detached is replayed later with those same values.
     */
    override fun onShowBadge(badge: Badge, isSelected: Boolean) {
        val command = OnShowBadgeCommand(badge, isSelected)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowBadge(badge, isSelected)
        viewCommands.afterApply(command)
    }

    /**
     * If several sections are shown while no view is attached, each one is queued as its own
     * command. They replay in call order, because the one-execution strategy adds each incoming
     * command without replacing earlier ones.
     */
    class OnShowSectionCommand(val title: String, val animated: Boolean) : ViewCommand<ProfileBadgeView>("onShowSection", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowSection(title, animated)
        }
    }

    override fun onShowSection(title: String, animated: Boolean) {
        val command = OnShowSectionCommand(title, animated)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowSection(title, animated)
        viewCommands.afterApply(command)
    }

    class OnHideSectionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onHideSection()
        }
    }

    override fun onHideSection() {
        val command = OnHideSectionCommand("onHideSection", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onHideSection()
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the badge that was passed in, so a replay hands that same object to the
     * view.
     */
    class OnSelectCommand(val badge: Badge) : ViewCommand<ProfileBadgeView>("onSelect", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBadgeView) {
            view.onSelect(badge)
        }
    }

    override fun onSelect(badge: Badge) {
        val command = OnSelectCommand(badge)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onSelect(badge)
        viewCommands.afterApply(command)
    }

    class OnUnselectCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onUnselect()
        }
    }

    override fun onUnselect() {
        val command = OnUnselectCommand("onUnselect", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onUnselect()
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the Profile that was passed in, so a queued preview update replays with
     * that object.
     */
    class UpdateProfilePreviewCommand(val profile: Profile) : ViewCommand<ProfileBadgeView>("updateProfilePreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBadgeView) {
            view.updateProfilePreview(profile)
        }
    }

    override fun updateProfilePreview(profile: Profile) {
        val command = UpdateProfilePreviewCommand(profile)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateProfilePreview(profile)
        viewCommands.afterApply(command)
    }

    class OnShowcaseUpdatedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowcaseUpdated()
        }
    }

    override fun onShowcaseUpdated() {
        val command = OnShowcaseUpdatedCommand("onShowcaseUpdated", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowcaseUpdated()
        viewCommands.afterApply(command)
    }

    class OnEditFailedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onEditFailed()
        }
    }

    override fun onEditFailed() {
        val command = OnEditFailedCommand("onEditFailed", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onEditFailed()
        viewCommands.afterApply(command)
    }

    class OnShowErrorViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowErrorView()
        }
    }

    /**
     * An error raised while no view is attached is not lost: it is shown once, when a view
     * attaches, and is then removed from the queue.
     */
    override fun onShowErrorView() {
        val command = OnShowErrorViewCommand("onShowErrorView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowErrorView()
        viewCommands.afterApply(command)
    }

    class OnShowcaseLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowcaseLimitReached()
        }
    }

    override fun onShowcaseLimitReached() {
        val command = OnShowcaseLimitReachedCommand("onShowcaseLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowcaseLimitReached()
        viewCommands.afterApply(command)
    }

    class OnShowcaseUpdateFailedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowcaseUpdateFailed()
        }
    }

    override fun onShowcaseUpdateFailed() {
        val command = OnShowcaseUpdateFailedCommand("onShowcaseUpdateFailed", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowcaseUpdateFailed()
        viewCommands.afterApply(command)
    }

    class OnReorderUnavailableCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onReorderUnavailable()
        }
    }

    override fun onReorderUnavailable() {
        val command = OnReorderUnavailableCommand("onReorderUnavailable", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onReorderUnavailable()
        viewCommands.afterApply(command)
    }

    class OnReorderModeChangedCommand(val isReordering: Boolean) : ViewCommand<ProfileBadgeView>("onReorderModeChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBadgeView) {
            view.onReorderModeChanged(isReordering)
        }
    }

    /**
     * If the mode is toggled twice before a view attaches, both commands are queued and replay in
     * order, so the view ends on the last value sent.
     */
    override fun onReorderModeChanged(isReordering: Boolean) {
        val command = OnReorderModeChangedCommand(isReordering)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onReorderModeChanged(isReordering)
        viewCommands.afterApply(command)
    }
}
