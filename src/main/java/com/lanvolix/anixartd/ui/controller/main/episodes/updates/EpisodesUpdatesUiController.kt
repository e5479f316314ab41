/*
 * Turns a list of episode updates into Epoxy rows, one per update, and ends the list with at most
 * one footer. The footer is a spinner while more can load and no error is set, or an error row
 * wired to the listener.
 */
package com.lanvolix.anixartd.ui.controller.main.episodes.updates

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.episode.EpisodeUpdate
import com.lanvolix.anixartd.epoxy.Typed5EpoxyController
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.episodes.EpisodeUpdateModel_

class EpisodesUpdatesUiController : Typed5EpoxyController<List<EpisodeUpdate>, Long, Boolean, Boolean, EpisodesUpdatesUiController.Listener>() {
    interface Listener : ErrorModel.Listener

    init {
        isDebugLoggingEnabled = false
    }

    override fun buildModels(
        episodesUpdates: List<EpisodeUpdate>,
        totalCount: Long,
        isLoadable: Boolean,
        hasError: Boolean,
        listener: Listener
    ) {
        // Ids are list positions, so a row keeps the id of its slot rather than of its update. The
        // four text fields come straight from the entity's latest-update fields.
        episodesUpdates.forEachIndexed { index, episodeUpdate ->
            EpisodeUpdateModel_(R.layout.item_episodes_updates)
                .id(index.toLong())
                .episodeName(episodeUpdate.lastEpisodeUpdateName)
                .voiceover(episodeUpdate.lastEpisodeTypeUpdateName)
                .sourceTitle(episodeUpdate.lastEpisodeSourceUpdateName)
                .updateTime(episodeUpdate.lastEpisodeUpdateDate)
                .addTo(this)
        }
        // hasError takes precedence: with both flags true only the error row is added, and with
        // both false no footer appears.
        if (isLoadable && !hasError) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
        } else if (hasError) {
            ErrorModel_()
                .id("error")
                .listener(listener)
                .addTo(this)
        }
    }

    /**
     * Counts adapter items, so a list that shows only the loading or error footer is not empty.
     */
    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }
}
