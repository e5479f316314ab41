/*
 * Relays each EpisodesView call from EpisodesPresenter to the attached views through Moxy's
 * command queue, with each override having its own command class. Each override builds its command
 * from the arguments, hands it to viewCommands.beforeApply, stops if hasNotView reports no
 * attached view, otherwise calls the same method on every attached view and finishes with
 * afterApply. Under OneExecutionStateStrategy, beforeApply queues the command and afterApply
 * removes it, so a call made while no view is attached waits and is replayed once, through the
 * command's apply, when a view attaches. The command classes only store arguments; nothing here
 * reads or changes them.
 */
package com.lanvolix.anixartd.presentation.main.episodes

import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.episode.source.Source
import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.model.ParsedEpisode
import com.lanvolix.anixartd.parser.Parser
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EpisodesView$$State` : MvpViewState<EpisodesView>(), EpisodesView {
    /**
     * This pattern is shared by every override below. Queuing before the view check is what keeps
     * a call made with no view: if beforeApply moved after the early return, or afterApply before
     * it, that call would never reach a view. With a view attached, the command is queued and
     * removed within this one call.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Each attached view receives the call, while the command leaves the queue only once,
        // after the loop has reached all of them.
        views.forEach { it.onShowProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate commands replayed in call order: if onShowProgressView and then
     * onHideProgressView are sent while detached, an attaching view gets both, show first, and
     * ends with the indicator hidden, as it would have live.
     */
    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * The parsing indicator has its own show and hide commands; they share one queue with every
     * other command, so replay keeps the exact interleaving in which the calls were made.
     */
    override fun onShowParsingProgressView() {
        val command = OnShowParsingProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowParsingProgressView() }
        viewCommands.afterApply(command)
    }

    override fun onHideParsingProgressView() {
        val command = OnHideParsingProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideParsingProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * The message is stored in the command at the call, so a view attached later shows the text
     * passed then, not any newer one.
     */
    override fun onParsingFailed(message: String) {
        val command = OnParsingFailedCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onParsingFailed(message) }
        viewCommands.afterApply(command)
    }

    /**
     * No progress call replaces another: after calls with (1, 10), (2, 10) and (3, 10) while
     * detached, an attaching view receives all three in that order and ends on 3 of 10. Nothing
     * here checks that parsed stays within total.
     */
    override fun onPlaylistParsingProgress(parsed: Int, total: Int) {
        val command = OnPlaylistParsingProgressCommand(parsed, total)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPlaylistParsingProgress(parsed, total) }
        viewCommands.afterApply(command)
    }

    /**
     * The episodes list is kept by reference, not copied; a replay hands the view the same list
     * object, so changes made to it between the call and the replay are what the view sees.
     */
    override fun onPlaylistParsed(episodes: List<ParsedEpisode>, playerType: Int) {
        val command = OnPlaylistParsedCommand(episodes, playerType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPlaylistParsed(episodes, playerType) }
        viewCommands.afterApply(command)
    }

    override fun onLoaded() {
        val command = OnLoadedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoaded() }
        viewCommands.afterApply(command)
    }

    override fun onTypes() {
        val command = OnTypesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTypes() }
        viewCommands.afterApply(command)
    }

    /**
     * type may be null; null reaches the view as is, live and on replay, and the command field is
     * nullable to carry it.
     */
    override fun onType(type: Type?) {
        val command = OnTypeCommand(type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onType(type) }
        viewCommands.afterApply(command)
    }

    override fun onSaveCurrentScroll() {
        val command = OnSaveCurrentScrollCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onSaveCurrentScroll() }
        viewCommands.afterApply(command)
    }

    /**
     * This and onSaveCurrentScroll are separate commands; sent while detached, a save followed by
     * a restore replays in that order, save first.
     */
    override fun onRestoreScroll() {
        val command = OnRestoreScrollCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRestoreScroll() }
        viewCommands.afterApply(command)
    }

    /**
     * position and count are captured as Int values at the call, so a replay delivers those
     * numbers even if the presenter's data has changed since; nothing here ties position to count.
     */
    override fun onLastWatchedEpisode(position: Int, count: Int) {
        val command = OnLastWatchedEpisodeCommand(position, count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLastWatchedEpisode(position, count) }
        viewCommands.afterApply(command)
    }

    /**
     * This strategy does not merge repeats: two onShowNeedAuth calls while detached queue two
     * commands, and an attaching view receives the call twice.
     */
    override fun onShowNeedAuth() {
        val command = OnShowNeedAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowNeedAuth() }
        viewCommands.afterApply(command)
    }

    /**
     * The Episode stays referenced by the command until it is applied and removed.
     */
    override fun onShowEpisodeReportFragment(episode: Episode) {
        val command = OnShowEpisodeReportFragmentCommand(episode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowEpisodeReportFragment(episode) }
        viewCommands.afterApply(command)
    }

    /**
     * The three arguments are captured together, so the view always receives the episode,
     * rewindTime and remember flag of one call, never a mix of two calls.
     */
    override fun onAskWhichPlayerToUse(episode: Episode, rewindTime: Int, remember: Boolean) {
        val command = OnAskWhichPlayerToUseCommand(episode, rewindTime, remember)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onAskWhichPlayerToUse(episode, rewindTime, remember) }
        viewCommands.afterApply(command)
    }

    override fun onAskWhichDownloaderToUse(episode: Episode) {
        val command = OnAskWhichDownloaderToUseCommand(episode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onAskWhichDownloaderToUse(episode) }
        viewCommands.afterApply(command)
    }

    override fun onAnixPlayerNotInstalled(episode: Episode) {
        val command = OnAnixPlayerNotInstalledCommand(episode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onAnixPlayerNotInstalled(episode) }
        viewCommands.afterApply(command)
    }

    /**
     * The url is forwarded untouched; nothing here checks or rewrites it.
     */
    override fun onDownloadAnixPlayer(url: String) {
        val command = OnDownloadAnixPlayerCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onDownloadAnixPlayer(url) }
        viewCommands.afterApply(command)
    }

    override fun onArticleClick(articleId: Long) {
        val command = OnArticleClickCommand(articleId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onArticleClick(articleId) }
        viewCommands.afterApply(command)
    }

    override fun onAnixPlayerDownloadUnavailable() {
        val command = OnAnixPlayerDownloadUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onAnixPlayerDownloadUnavailable() }
        viewCommands.afterApply(command)
    }

    /**
     * The iframe flag travels in the same command as the url, so the pair cannot be split on
     * replay.
     */
    override fun onWebPlayer(url: String, iframe: Boolean) {
        val command = OnWebPlayerCommand(url, iframe)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onWebPlayer(url, iframe) }
        viewCommands.afterApply(command)
    }

    /**
     * snapshot, url, parser and playerType are bundled into one command; each queued launch keeps
     * its own four values, so a replay cannot pair the snapshot of one launch with the url or
     * parser of another.
     */
    override fun onLaunchPlayer(snapshot: EpisodesPresenter.PlayerLaunchSnapshot, url: String, parser: Parser, playerType: Int) {
        val command = OnLaunchPlayerCommand(snapshot, url, parser, playerType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLaunchPlayer(snapshot, url, parser, playerType) }
        viewCommands.afterApply(command)
    }

    /**
     * As with onLaunchPlayer, the episode, url, parser and type of one call stay together in a
     * single command.
     */
    override fun onDownloadEpisode(episode: Episode, url: String, parser: Parser, type: Int) {
        val command = OnDownloadEpisodeCommand(episode, url, parser, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onDownloadEpisode(episode, url, parser, type) }
        viewCommands.afterApply(command)
    }

    override fun onEpisodeDisclaimer(episode: Episode) {
        val command = OnEpisodeDisclaimerCommand(episode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEpisodeDisclaimer(episode) }
        viewCommands.afterApply(command)
    }

    override fun onDownloadEpisodeDisclaimer(episode: Episode) {
        val command = OnDownloadEpisodeDisclaimerCommand(episode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onDownloadEpisodeDisclaimer(episode) }
        viewCommands.afterApply(command)
    }

    override fun onDownloadEpisodeFailed() {
        val command = OnDownloadEpisodeFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onDownloadEpisodeFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike onType, this takes a non-null Type, so null cannot be queued here.
     */
    override fun onPinType(type: Type) {
        val command = OnPinTypeCommand(type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPinType(type) }
        viewCommands.afterApply(command)
    }

    override fun onSource(source: Source) {
        val command = OnSourceCommand(source)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onSource(source) }
        viewCommands.afterApply(command)
    }

    /**
     * index and playerType are stored as given; this class makes no range check on index.
     */
    override fun onShowKodikAd(episode: Episode, index: Int, playerType: Int) {
        val command = OnShowKodikAdCommand(episode, index, playerType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowKodikAd(episode, index, playerType) }
        viewCommands.afterApply(command)
    }

    /**
     * As with onPlaylistParsed, the list is kept by reference, and index is not checked against
     * its size here; an out-of-range index reaches the view as is.
     */
    override fun onThirdPartyPlayerPlaylist(episodes: List<ParsedEpisode>, index: Int) {
        val command = OnThirdPartyPlayerPlaylistCommand(episodes, index)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onThirdPartyPlayerPlaylist(episodes, index) }
        viewCommands.afterApply(command)
    }

    override fun onPlaylistEpisodesSkipped() {
        val command = OnPlaylistEpisodesSkippedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPlaylistEpisodesSkipped() }
        viewCommands.afterApply(command)
    }

    override fun onPlaylistParsingFailed() {
        val command = OnPlaylistParsingFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onPlaylistParsingFailed() }
        viewCommands.afterApply(command)
    }

    override fun onWidgetShown() {
        val command = OnWidgetShownCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onWidgetShown() }
        viewCommands.afterApply(command)
    }

    /**
     * This and onWidgetShown replay in call order, so shown then hidden while detached leaves an
     * attaching view with the last call, hidden.
     */
    override fun onWidgetHidden() {
        val command = OnWidgetHiddenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onWidgetHidden() }
        viewCommands.afterApply(command)
    }

    override fun onChannelClick(channelId: Long) {
        val command = OnChannelClickCommand(channelId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onChannelClick(channelId) }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments; each queued onError is a separate command, so three errors while
     * detached replay as three calls.
     */
    override fun onError() {
        val command = OnErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError() }
        viewCommands.afterApply(command)
    }

    /**
     * The command classes below are inner classes, so each instance also holds a reference to this
     * view state. Each passes its method's name as the tag and OneExecutionStateStrategy as the
     * strategy, and its apply calls that same method with the stored arguments; Moxy calls apply
     * when it replays a queued command on a view that has just attached.
     */
    inner class OnShowProgressViewCommand() : ViewCommand<EpisodesView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand() : ViewCommand<EpisodesView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onHideProgressView()
    }

    inner class OnShowParsingProgressViewCommand() : ViewCommand<EpisodesView>("onShowParsingProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onShowParsingProgressView()
    }

    inner class OnHideParsingProgressViewCommand() : ViewCommand<EpisodesView>("onHideParsingProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onHideParsingProgressView()
    }

    /**
     * apply reads the stored message rather than any current value, so a replay matches what the
     * live call would have shown.
     */
    inner class OnParsingFailedCommand(val message: String) : ViewCommand<EpisodesView>("onParsingFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onParsingFailed(message)
    }

    inner class OnPlaylistParsingProgressCommand(val parsed: Int, val total: Int) : ViewCommand<EpisodesView>("onPlaylistParsingProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onPlaylistParsingProgress(parsed, total)
    }

    inner class OnPlaylistParsedCommand(val episodes: List<ParsedEpisode>, val playerType: Int) : ViewCommand<EpisodesView>("onPlaylistParsed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onPlaylistParsed(episodes, playerType)
    }

    inner class OnLoadedCommand() : ViewCommand<EpisodesView>("onLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onLoaded()
    }

    inner class OnTypesCommand() : ViewCommand<EpisodesView>("onTypes", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onTypes()
    }

    inner class OnTypeCommand(val type: Type?) : ViewCommand<EpisodesView>("onType", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onType(type)
    }

    inner class OnSaveCurrentScrollCommand() : ViewCommand<EpisodesView>("onSaveCurrentScroll", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onSaveCurrentScroll()
    }

    inner class OnRestoreScrollCommand() : ViewCommand<EpisodesView>("onRestoreScroll", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onRestoreScroll()
    }

    inner class OnLastWatchedEpisodeCommand(val position: Int, val count: Int) : ViewCommand<EpisodesView>("onLastWatchedEpisode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onLastWatchedEpisode(position, count)
    }

    inner class OnShowNeedAuthCommand() : ViewCommand<EpisodesView>("onShowNeedAuth", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onShowNeedAuth()
    }

    inner class OnShowEpisodeReportFragmentCommand(val episode: Episode) : ViewCommand<EpisodesView>("onShowEpisodeReportFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onShowEpisodeReportFragment(episode)
    }

    /**
     * The tag equals the method name; under this strategy it labels the command but does not merge
     * it with other queued commands of the same tag.
     */
    inner class OnAskWhichPlayerToUseCommand(val episode: Episode, val rewindTime: Int, val remember: Boolean) : ViewCommand<EpisodesView>("onAskWhichPlayerToUse", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onAskWhichPlayerToUse(episode, rewindTime, remember)
    }

    inner class OnAskWhichDownloaderToUseCommand(val episode: Episode) : ViewCommand<EpisodesView>("onAskWhichDownloaderToUse", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onAskWhichDownloaderToUse(episode)
    }

    inner class OnAnixPlayerNotInstalledCommand(val episode: Episode) : ViewCommand<EpisodesView>("onAnixPlayerNotInstalled", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onAnixPlayerNotInstalled(episode)
    }

    inner class OnDownloadAnixPlayerCommand(val url: String) : ViewCommand<EpisodesView>("onDownloadAnixPlayer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onDownloadAnixPlayer(url)
    }

    inner class OnArticleClickCommand(val articleId: Long) : ViewCommand<EpisodesView>("onArticleClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onArticleClick(articleId)
    }

    /**
     * Declared without parentheses, it still gets Kotlin's default no-argument constructor, so the
     * override above builds it like the other argument-free commands.
     */
    inner class OnAnixPlayerDownloadUnavailableCommand : ViewCommand<EpisodesView>("onAnixPlayerDownloadUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onAnixPlayerDownloadUnavailable()
    }

    inner class OnWebPlayerCommand(val url: String, val iframe: Boolean) : ViewCommand<EpisodesView>("onWebPlayer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onWebPlayer(url, iframe)
    }

    /**
     * Holds the four values the override received; changing onLaunchPlayer's parameters means
     * changing this constructor, its fields and apply together, otherwise a replayed launch would
     * differ from a live one.
     */
    inner class OnLaunchPlayerCommand(val snapshot: EpisodesPresenter.PlayerLaunchSnapshot, val url: String, val parser: Parser, val playerType: Int) : ViewCommand<EpisodesView>("onLaunchPlayer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onLaunchPlayer(snapshot, url, parser, playerType)
    }

    inner class OnDownloadEpisodeCommand(val episode: Episode, val url: String, val parser: Parser, val type: Int) : ViewCommand<EpisodesView>("onDownloadEpisode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onDownloadEpisode(episode, url, parser, type)
    }

    inner class OnEpisodeDisclaimerCommand(val episode: Episode) : ViewCommand<EpisodesView>("onEpisodeDisclaimer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onEpisodeDisclaimer(episode)
    }

    inner class OnDownloadEpisodeDisclaimerCommand(val episode: Episode) : ViewCommand<EpisodesView>("onDownloadEpisodeDisclaimer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onDownloadEpisodeDisclaimer(episode)
    }

    inner class OnDownloadEpisodeFailedCommand() : ViewCommand<EpisodesView>("onDownloadEpisodeFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onDownloadEpisodeFailed()
    }

    inner class OnPinTypeCommand(val type: Type) : ViewCommand<EpisodesView>("onPinType", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onPinType(type)
    }

    inner class OnSourceCommand(val source: Source) : ViewCommand<EpisodesView>("onSource", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onSource(source)
    }

    inner class OnShowKodikAdCommand(val episode: Episode, val index: Int, val playerType: Int) : ViewCommand<EpisodesView>("onShowKodikAd", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onShowKodikAd(episode, index, playerType)
    }

    /**
     * Stores the list and index exactly as given to the override, so replay and live delivery pass
     * the same pair.
     */
    inner class OnThirdPartyPlayerPlaylistCommand(val episodes: List<ParsedEpisode>, val index: Int) : ViewCommand<EpisodesView>("onThirdPartyPlayerPlaylist", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onThirdPartyPlayerPlaylist(episodes, index)
    }

    inner class OnPlaylistEpisodesSkippedCommand() : ViewCommand<EpisodesView>("onPlaylistEpisodesSkipped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onPlaylistEpisodesSkipped()
    }

    inner class OnPlaylistParsingFailedCommand() : ViewCommand<EpisodesView>("onPlaylistParsingFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onPlaylistParsingFailed()
    }

    inner class OnWidgetShownCommand() : ViewCommand<EpisodesView>("onWidgetShown", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onWidgetShown()
    }

    inner class OnWidgetHiddenCommand() : ViewCommand<EpisodesView>("onWidgetHidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onWidgetHidden()
    }

    inner class OnChannelClickCommand(val channelId: Long) : ViewCommand<EpisodesView>("onChannelClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onChannelClick(channelId)
    }

    /**
     * An EpisodesView method added later needs both an override above and a command class here
     * with the same tag and arguments; without the class the call could not be queued for a view
     * that attaches later.
     */
    inner class OnErrorCommand() : ViewCommand<EpisodesView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesView) = view.onError()
    }
}
