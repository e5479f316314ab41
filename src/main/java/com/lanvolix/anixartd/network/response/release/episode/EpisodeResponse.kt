/*
 * Holds a list of Episode entities that is empty by default, never null.
 */
package com.lanvolix.anixartd.network.response.release.episode

import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.network.Response

class EpisodeResponse : Response() { var episodes: List<Episode> = emptyList() }
