package com.lanvolix.anixartd.ui.controller.main.episodes

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.episodes.state.EpisodesUiControllerState
import com.lanvolix.anixartd.ui.model.main.episodes.EpisodeModel
import com.lanvolix.anixartd.ui.model.main.episodes.EpisodeTypeWithChannelModel
import com.lanvolix.anixartd.ui.model.main.episodes.SourceModel
import com.lanvolix.anixartd.ui.model.main.episodes.TypeModel

/**
 * Lists the dubs until one is chosen, then that dub's sources, then the chosen source's episodes
 * (filtered by the search text).
 */
class EpisodesUiController : Typed2EpoxyController<EpisodesUiControllerState, EpisodesUiController.Listener>() {

    interface Listener {
        fun onTypeClicked(model: TypeModel)
        fun onTypeLongClicked(model: TypeModel)
        fun onTypeHintCloseClicked()
        fun onSourceClicked(model: SourceModel)
        fun onChannelSubscribeClick(channelId: Long, subscribe: Boolean)
        fun onWatchedChanged(position: Int, isWatched: Boolean)
        fun onReportClick(position: Int)
    }

    // The rows are plain models (Epoxy compares them by id only), so each id carries the state
    // that a tap changes (watched, pinned, followed) and the changed row is drawn again.
    init {
        setDebugLoggingEnabled(false)
        setFilterDuplicates(true)
    }

    override fun buildModels(state: EpisodesUiControllerState, listener: Listener) {
        // Over a source's episodes, the dub's channel (when the dub has one), to follow it.
        if (state.episodes.isNotEmpty()) state.channel?.let { channel ->
            object : EpisodeTypeWithChannelModel(R.layout.item_episode_type_with_channel) {}.apply {
                channelId = channel.id
                typeTitle = state.typeName
                channelName = channel.title
                isVerified = channel.isVerified
                subscriberCount = channel.subscriberCount
                showSubscribeButton = true
                isFollowing = channel.isSubscribed
                this.listener = listener
            }.id("channel", "${channel.id}", "${channel.isSubscribed}").addTo(this)
        }
        when {
            state.episodes.isNotEmpty() -> state.episodes
                .filter { state.searchText.isEmpty() || (it.name ?: it.position.toString()).contains(state.searchText, true) }
                .forEach { episode ->
                    object : EpisodeModel(R.layout.item_episode) {}.apply {
                        episodeName = episode.name
                        episodeNumber = episode.position
                        isWatched = episode.isWatched
                        // A stream can be saved; an embedded (iframe) page can't.
                        isDownloadable = !episode.iframe
                        this.listener = listener
                    }.id("episode", "${episode.position}", "${episode.isWatched}").addTo(this)
                }
            state.sources.isNotEmpty() -> state.sources.forEach { source ->
                object : SourceModel(R.layout.item_source) {}.apply {
                    itemId = source.id
                    title = source.name
                    qualityType = source.quality
                    episodesCount = source.episodesCount
                    selectedId = state.lastUpdatedSourceId
                    this.listener = listener
                }.id("source", source.id).addTo(this)
            }
            else -> state.types.forEach { type ->
                object : TypeModel(R.layout.item_type) {}.apply {
                    itemId = type.id
                    title = type.name
                    posterUrl = type.icon
                    episodesCount = type.episodesCount
                    qualityType = type.quality
                    selectedId = state.lastUpdatedTypeId
                    selected = type.pinned
                    this.listener = listener
                }.id("type", "${type.id}", "${type.pinned}").addTo(this)
            }
        }
    }

    fun isEmpty(): Boolean = adapter.itemCount == 0
}
