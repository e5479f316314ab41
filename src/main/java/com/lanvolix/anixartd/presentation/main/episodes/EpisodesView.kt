/*
 * Declares every command the episodes presenter can send to its screen: loading and parsing
 * indicators, type and source choice, scroll saving, player and downloader choice, disclaimers and
 * failures. As a Moxy view, its calls go through a generated view state, so a call made while no
 * screen is attached is queued and delivered when one attaches.
 */
package com.lanvolix.anixartd.presentation.main.episodes

import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.episode.source.Source
import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.model.ParsedEpisode
import com.lanvolix.anixartd.parser.Parser
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The episodes screen as EpisodesPresenter drives it; each command runs once on the attached view.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface EpisodesView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowParsingProgressView()
    fun onHideParsingProgressView()
    fun onParsingFailed(message: String)
    /**
     * Parsing progress comes as two counts, parsed out of total, not as a fraction.
     */
    fun onPlaylistParsingProgress(parsed: Int, total: Int)
    /**
     * The parsed list arrives with the same playerType int that onLaunchPlayer and onShowKodikAd
     * take.
     */
    fun onPlaylistParsed(episodes: List<ParsedEpisode>, playerType: Int)
    fun onLoaded()
    fun onTypes()
    /**
     * The type is nullable, so the screen must handle a call that carries no type.
     */
    fun onType(type: Type?)
    fun onSaveCurrentScroll()
    fun onRestoreScroll()
    fun onLastWatchedEpisode(position: Int, count: Int)
    fun onShowNeedAuth()
    fun onShowEpisodeReportFragment(episode: Episode)
    fun onAskWhichPlayerToUse(episode: Episode, rewindTime: Int, remember: Boolean)
    fun onAskWhichDownloaderToUse(episode: Episode)
    fun onAnixPlayerNotInstalled(episode: Episode)
    fun onDownloadAnixPlayer(url: String)
    fun onArticleClick(articleId: Long)
    fun onAnixPlayerDownloadUnavailable()
    fun onWebPlayer(url: String, iframe: Boolean)
    /**
     * The snapshot type is nested in EpisodesPresenter, so this interface depends on that class.
     */
    fun onLaunchPlayer(snapshot: EpisodesPresenter.PlayerLaunchSnapshot, url: String, parser: Parser, playerType: Int)
    fun onDownloadEpisode(episode: Episode, url: String, parser: Parser, type: Int)
    fun onEpisodeDisclaimer(episode: Episode)
    fun onDownloadEpisodeDisclaimer(episode: Episode)
    fun onDownloadEpisodeFailed()
    fun onPinType(type: Type)
    fun onSource(source: Source)
    fun onShowKodikAd(episode: Episode, index: Int, playerType: Int)
    fun onThirdPartyPlayerPlaylist(episodes: List<ParsedEpisode>, index: Int)
    fun onPlaylistEpisodesSkipped()
    fun onPlaylistParsingFailed()
    fun onWidgetShown()
    fun onWidgetHidden()
    fun onChannelClick(channelId: Long)
    fun onError()
}
