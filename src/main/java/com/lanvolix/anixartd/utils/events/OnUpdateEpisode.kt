/*
 * Wraps a single Episode entity, exposed read-only, with no logic.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.episode.Episode

class OnUpdateEpisode(val episode: Episode)
