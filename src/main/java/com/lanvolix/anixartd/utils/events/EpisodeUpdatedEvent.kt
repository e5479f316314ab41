/*
 * Carries one Episode, held in a read-only property.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.episode.Episode

class EpisodeUpdatedEvent(val episode: Episode)
