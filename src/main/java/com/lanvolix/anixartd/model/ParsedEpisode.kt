package com.lanvolix.anixartd.model

import com.lanvolix.anixartd.database.entity.episode.Episode

/**
 * qualities is a LinkedHashMap, so its entries keep insertion order.
 */
data class ParsedEpisode(
    @JvmField val episode: Episode,
    @JvmField val qualities: LinkedHashMap<String, String>,
    val title: String,
    val name: String,
    val info: String,
    val cookie: String,
    val referer: String
)
