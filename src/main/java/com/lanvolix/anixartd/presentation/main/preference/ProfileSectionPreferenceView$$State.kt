/*
 * Moxy view state that sits between the presenter and the attached ProfileSectionPreferenceView
 * instances. Each method wraps its arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply so the command's strategy can queue it. It then forwards the call to
 * every attached view and calls afterApply so the strategy can drop the command. With no view
 * attached the method returns right after queuing, and Moxy replays the queued commands to the
 * next view that attaches. The inner command classes only repeat the matching view call.
 */
package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.database.entity.profile.AvailableTheme
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ProfileSectionPreferenceView$$State` : MvpViewState<ProfileSectionPreferenceView>(),
    ProfileSectionPreferenceView {

    /**
     * Tag and strategy are passed in here. SetThemesCommand and SetPinnedSectionCommand instead
     * fix them in their own constructors.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand(
            "showLoading",
            AddToEndSingleStrategy::class.java
        )
        // Under AddToEndSingleStrategy this removes an earlier queued ShowLoadingCommand and
        // appends this one, so at most one is queued at a time.
        viewCommands.beforeApply(command)

        // Returning early skips afterApply, but the command is already queued and will be applied
        // when a view attaches.
        if (hasNotView()) return

        // views can hold more than one attached view, and each one gets the same call.
        for (view in views) {
            view.showLoading()
        }

        // AddToEndSingleStrategy leaves the queue as it is after applying, so the command stays
        // there for views that attach later.
        viewCommands.afterApply(command)
    }

    /**
     * Example with no view attached: showLoading, hideLoading, showLoading leaves the queue as
     * HideLoading then ShowLoading. The second ShowLoadingCommand replaced the first, so a newly
     * attached view ends up showing the loader.
     */
    override fun hideLoading() {
        val command = HideLoadingCommand(
            "hideLoading",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list it was given, not a copy, so the view sees the list as it is when
     * the command is applied.
     */
    override fun setThemes(themes: List<AvailableTheme>, selectedThemeId: Long) {
        val command = SetThemesCommand(
            themes,
            selectedThemeId
        )
        // SetThemesCommand uses OneExecutionStateStrategy: beforeApply appends it here and
        // afterApply removes it again.
        viewCommands.beforeApply(command)

        // With no view attached, the removal below never runs. The command waits in the queue and
        // is delivered once to the next view that attaches.
        if (hasNotView()) return

        for (view in views) {
            view.setThemes(
                themes,
                selectedThemeId
            )
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot flow as setThemes, carrying only the section id. The presenter's applyState
     * sends both together.
     */
    override fun setPinnedSection(sectionId: Int) {
        val command = SetPinnedSectionCommand(
            sectionId
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPinnedSection(
                sectionId
            )
        }

        viewCommands.afterApply(command)
    }

    /**
     * Sent after a successful theme save. It reaches the views attached now, or waits for the next
     * one if none is attached, and is never repeated after it has run once.
     */
    override fun onThemeChanged() {
        val command = OnThemeChangedCommand(
            "onThemeChanged",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onThemeChanged()
        }

        // For OneExecutionStateStrategy, afterApply takes the command back out of the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Works exactly like onThemeChanged. changePinnedSection calls it only after the server
     * reports success.
     */
    override fun onPinnedSectionChanged() {
        val command = OnPinnedSectionChangedCommand(
            "onPinnedSectionChanged",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onPinnedSectionChanged()
        }

        viewCommands.afterApply(command)
    }

    /**
     * onThemeNotFound, onThemeUnavailable and onInvalidSectionId follow the same one-shot pattern
     * and take no arguments.
     */
    override fun onThemeNotFound() {
        val command = OnThemeNotFoundCommand(
            "onThemeNotFound",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onThemeNotFound()
        }

        viewCommands.afterApply(command)
    }

    override fun onThemeUnavailable() {
        val command = OnThemeUnavailableCommand(
            "onThemeUnavailable",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onThemeUnavailable()
        }

        viewCommands.afterApply(command)
    }

    override fun onInvalidSectionId() {
        val command = OnInvalidSectionIdCommand(
            "onInvalidSectionId",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onInvalidSectionId()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The presenter sends this when onPreferencesLoaded receives anything other than a successful
     * ProfilePreferenceResponse.
     */
    override fun onPreferencesLoadFailed() {
        val command = OnPreferencesLoadFailedCommand(
            "onPreferencesLoadFailed",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onPreferencesLoadFailed()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The server answered the theme request without success, and the presenter keeps the old
     * selectedThemeId.
     */
    override fun onThemeSaveFailed() {
        val command = OnThemeSaveFailedCommand(
            "onThemeSaveFailed",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onThemeSaveFailed()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The server answered the pin request without success, and the presenter keeps the old
     * pinnedSectionId.
     */
    override fun onSectionSaveFailed() {
        val command = OnSectionSaveFailedCommand(
            "onSectionSaveFailed",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSectionSaveFailed()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both save requests use this for errors raised by the request itself, so from this call alone
     * the view cannot tell which save failed.
     */
    override fun onNetworkError() {
        val command = OnNetworkErrorCommand(
            "onNetworkError",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onNetworkError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command classes are inner, so each holds a reference to this view state. apply only
     * repeats the call on the view it is given.
     */
    inner class ShowLoadingCommand(tag: String?, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSectionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String?, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSectionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.hideLoading()
        }
    }

    /**
     * Tag and strategy are fixed here as setThemes and OneExecutionStateStrategy, matching the
     * interface annotation. The arguments are kept as fields for a later apply.
     */
    inner class SetThemesCommand(val themes: List<AvailableTheme>, val selectedThemeId: Long) : ViewCommand<ProfileSectionPreferenceView>("setThemes", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.setThemes(themes, selectedThemeId)
        }
    }

    /**
     * Keeps sectionId so that a view attaching after the call still receives the value, once.
     */
    inner class SetPinnedSectionCommand(val sectionId: Int) : ViewCommand<ProfileSectionPreferenceView>("setPinnedSection", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.setPinnedSection(sectionId)
        }
    }

    /**
     * One-shot notification with no payload. onThemeChanged supplies its tag and strategy.
     */
    inner class OnThemeChangedCommand(tag: String?, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSectionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.onThemeChanged()
        }
    }

    inner class OnPinnedSectionChangedCommand(tag: String?, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSectionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.onPinnedSectionChanged()
        }
    }

    inner class OnThemeNotFoundCommand(tag: String?, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSectionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.onThemeNotFound()
        }
    }

    inner class OnThemeUnavailableCommand(tag: String?, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSectionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.onThemeUnavailable()
        }
    }

    inner class OnInvalidSectionIdCommand(tag: String?, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSectionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.onInvalidSectionId()
        }
    }

    inner class OnPreferencesLoadFailedCommand(tag: String?, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSectionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.onPreferencesLoadFailed()
        }
    }

    inner class OnThemeSaveFailedCommand(tag: String?, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSectionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.onThemeSaveFailed()
        }
    }

    inner class OnSectionSaveFailedCommand(tag: String?, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSectionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.onSectionSaveFailed()
        }
    }

    /**
     * Queued by onNetworkError. Like the other OneExecutionStateStrategy commands, it is removed
     * once it has been applied.
     */
    inner class OnNetworkErrorCommand(tag: String?, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSectionPreferenceView>(tag, strategy) {
        override fun apply(view: ProfileSectionPreferenceView) {
            view.onNetworkError()
        }
    }
}
