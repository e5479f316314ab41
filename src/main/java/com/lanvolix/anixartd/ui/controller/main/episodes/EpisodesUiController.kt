package com.lanvolix.anixartd.ui.controller.main.episodes

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.episodes.state.EpisodesUiControllerState
import com.lanvolix.anixartd.ui.model.main.episodes.EpisodeModel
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

    init {
        setDebugLoggingEnabled(false)
        setFilterDuplicates(true)
    }

    override fun buildModels(state: EpisodesUiControllerState, listener: Listener) {
        when {
            state.episodes.isNotEmpty() -> state.episodes
                .filter { state.searchText.isEmpty() || (it.name ?: it.position.toString()).contains(state.searchText, true) }
                .forEach { episode ->
                    object : EpisodeModel(R.layout.item_episode) {}.apply {
                        episodeName = episode.name
                        episodeNumber = episode.position
                        isWatched = episode.isWatched
                        this.listener = listener
                    }.id("episode", episode.position.toLong()).addTo(this)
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
                }.id("type", type.id).addTo(this)
            }
        }
    }

    fun isEmpty(): Boolean = adapter.itemCount == 0
}
