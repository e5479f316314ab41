/*
 * Commands SwiftPlayerPresenter sends to the player screen: progress, starting playback, a parse
 * failure, the available qualities and the episode name.
 */
package com.lanvolix.anixartd.presentation.player

import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.network.response.release.episode.EpisodeTargetResponse
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The built-in player as SwiftPlayerPresenter drives it; each command runs once on the attached view.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SwiftPlayerView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onPlayVideo(target: EpisodeTargetResponse, episode: Episode, resume: Boolean)
    fun onParsingFailed()
    /**
     * Seven nullable URLs, one per quality from a default up to 2160, followed by position and
     * whether there is a previous and a next.
     */
    fun onQualities(default: String?, q360: String?, q480: String?, q720: String?, q1080: String?, q1440: String?, q2160: String?, position: Long, hasPrevious: Boolean, hasNext: Boolean)
    fun onSetupEpisodeName()
}
