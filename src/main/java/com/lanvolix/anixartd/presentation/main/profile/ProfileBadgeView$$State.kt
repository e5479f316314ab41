package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.Profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy's view state for ProfileBadgeView. The presenter calls this proxy, which records each call
 * as a command and forwards it to every attached view.
 */
class `ProfileBadgeView$$State` : MvpViewState<ProfileBadgeView>(), ProfileBadgeView {

    /**
     * Tag and strategy come from the caller; every call in this class passes
     * OneExecutionStateStrategy.
     */
    class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowProgressView()
        }
    }

    override fun onShowProgressView() {
        val t = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        // The command is queued before the view check. A call made while no view is attached is
        // therefore kept and replayed when a view attaches.
        viewCommands.beforeApply(t)
        // With no view attached, the method stops here and leaves the command queued; afterApply
        // is never reached for it.
        if (hasNotView()) return
        // Every attached view receives the call, not only the most recent one.
        for (view in views) view.onShowProgressView()
        // Under OneExecutionStateStrategy this drops the command once it has been delivered, so
        // reattaching a view does not repeat it.
        viewCommands.afterApply(t)
    }

    class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onHideProgressView()
        }
    }

    override fun onHideProgressView() {
        val t = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onHideProgressView()
        viewCommands.afterApply(t)
    }

    class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowRefreshView()
        }
    }

    override fun onShowRefreshView() {
        val t = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onShowRefreshView()
        viewCommands.afterApply(t)
    }

    class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onHideRefreshView()
        }
    }

    override fun onHideRefreshView() {
        val t = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onHideRefreshView()
        viewCommands.afterApply(t)
    }

    /**
     * Tag and strategy are fixed in the constructor. Only the arguments vary, and they are stored
     * so a deferred replay uses the values from the time of the call.
     */
    class OnShowBadgeCommand(val badge: Badge, val isSelected: Boolean) : ViewCommand<ProfileBadgeView>("onShowBadge", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowBadge(badge, isSelected)
        }
    }

    /**
     * Calls made while detached are replayed in order. For example, onShowBadge for two badges
     * leads to two onShowBadge calls on attach, not one.
     */
    override fun onShowBadge(badge: Badge, isSelected: Boolean) {
        val t = OnShowBadgeCommand(badge, isSelected)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onShowBadge(badge, isSelected)
        viewCommands.afterApply(t)
    }

    class OnShowSectionCommand(val title: String, val animated: Boolean) : ViewCommand<ProfileBadgeView>("onShowSection", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowSection(title, animated)
        }
    }

    /**
     * Queued section commands are replayed in call order. For example, onShowSection followed by
     * onHideSection while detached ends with the section hidden after attach.
     */
    override fun onShowSection(title: String, animated: Boolean) {
        val t = OnShowSectionCommand(title, animated)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onShowSection(title, animated)
        viewCommands.afterApply(t)
    }

    class OnHideSectionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onHideSection()
        }
    }

    override fun onHideSection() {
        val t = OnHideSectionCommand("onHideSection", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onHideSection()
        viewCommands.afterApply(t)
    }

    class OnSelectCommand(val badge: Badge) : ViewCommand<ProfileBadgeView>("onSelect", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBadgeView) {
            view.onSelect(badge)
        }
    }

    override fun onSelect(badge: Badge) {
        val t = OnSelectCommand(badge)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onSelect(badge)
        viewCommands.afterApply(t)
    }

    class OnUnselectCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onUnselect()
        }
    }

    /**
     * Queued select and unselect calls are replayed in call order, so the last one decides the
     * selection the view ends with.
     */
    override fun onUnselect() {
        val t = OnUnselectCommand("onUnselect", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onUnselect()
        viewCommands.afterApply(t)
    }

    class UpdateProfilePreviewCommand(val profile: Profile) : ViewCommand<ProfileBadgeView>("updateProfilePreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBadgeView) {
            view.updateProfilePreview(profile)
        }
    }

    override fun updateProfilePreview(profile: Profile) {
        val t = UpdateProfilePreviewCommand(profile)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.updateProfilePreview(profile)
        viewCommands.afterApply(t)
    }

    class OnShowcaseUpdatedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowcaseUpdated()
        }
    }

    override fun onShowcaseUpdated() {
        val t = OnShowcaseUpdatedCommand("onShowcaseUpdated", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onShowcaseUpdated()
        viewCommands.afterApply(t)
    }

    class OnEditFailedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onEditFailed()
        }
    }

    override fun onEditFailed() {
        val t = OnEditFailedCommand("onEditFailed", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onEditFailed()
        viewCommands.afterApply(t)
    }

    class OnShowErrorViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowErrorView()
        }
    }

    override fun onShowErrorView() {
        val t = OnShowErrorViewCommand("onShowErrorView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onShowErrorView()
        viewCommands.afterApply(t)
    }

    class OnShowcaseLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowcaseLimitReached()
        }
    }

    override fun onShowcaseLimitReached() {
        val t = OnShowcaseLimitReachedCommand("onShowcaseLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onShowcaseLimitReached()
        viewCommands.afterApply(t)
    }

    class OnShowcaseUpdateFailedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onShowcaseUpdateFailed()
        }
    }

    override fun onShowcaseUpdateFailed() {
        val t = OnShowcaseUpdateFailedCommand("onShowcaseUpdateFailed", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onShowcaseUpdateFailed()
        viewCommands.afterApply(t)
    }

    class OnReorderUnavailableCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileBadgeView>(tag, strategy) {
        override fun apply(view: ProfileBadgeView) {
            view.onReorderUnavailable()
        }
    }

    override fun onReorderUnavailable() {
        val t = OnReorderUnavailableCommand("onReorderUnavailable", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onReorderUnavailable()
        viewCommands.afterApply(t)
    }

    class OnReorderModeChangedCommand(val isReordering: Boolean) : ViewCommand<ProfileBadgeView>("onReorderModeChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileBadgeView) {
            view.onReorderModeChanged(isReordering)
        }
    }

    /**
     * Each toggle is its own command. Calls with true then false while detached both reach the
     * view, ending with reordering off.
     */
    override fun onReorderModeChanged(isReordering: Boolean) {
        val t = OnReorderModeChangedCommand(isReordering)
        viewCommands.beforeApply(t)
        if (hasNotView()) return
        for (view in views) view.onReorderModeChanged(isReordering)
        viewCommands.afterApply(t)
    }
}
