package com.lanvolix.anixartd.ui.controller.main.episodes.state

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.episode.source.Source
import com.lanvolix.anixartd.database.entity.episode.type.Type

/**
 * What the episodes list shows: the dubs (types), the chosen dub's sources or the chosen source's
 * episodes, and the hints and channel header around them.
 */
data class EpisodesUiControllerState(
    val searchText: String,
    val episodes: List<Episode>,
    val sources: List<Source>,
    val types: List<Type>,
    val typeName: String,
    val lastUpdatedTypeId: Long,
    val lastUpdatedSourceId: Long,
    val showTypeHint: Boolean,
    val showSourceHint: Boolean,
    val showEpisodeHint: Boolean,
    val channel: Channel?,
    val articles: List<Article>,
    val counter: Int
)
