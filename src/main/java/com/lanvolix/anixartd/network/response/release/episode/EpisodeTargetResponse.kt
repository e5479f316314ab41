/*
 * Holds a single Episode on top of the base Response, null by default.
 */
package com.lanvolix.anixartd.network.response.release.episode

import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.network.Response

class EpisodeTargetResponse : Response() { var episode: Episode? = null }
