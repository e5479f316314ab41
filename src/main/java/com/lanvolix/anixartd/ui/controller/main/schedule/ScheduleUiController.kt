/*
 * Lays out a week's schedule from a list of per-day release lists. Each non-empty day gets a
 * header, followed by one row per release. The header's day number comes from the list position,
 * and each release row gets the shared listener.
 */
package com.lanvolix.anixartd.ui.controller.main.schedule

import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.main.schedule.HeaderModel
import com.lanvolix.anixartd.ui.model.main.schedule.ScheduleModel

/**
 * The airing schedule: a header per weekday (1 = Monday ... 7 = Sunday) and that day's releases.
 * Days without releases are left out.
 */
class ScheduleUiController : Typed3EpoxyController<List<List<Release>>, Boolean, ScheduleUiController.Listener>() {

    /**
     * Only debug logging is configured here.
     */
    init {
        isDebugLoggingEnabled = false
    }

    override fun buildModels(days: List<List<Release>>, isLoading: Boolean, listener: Listener) {
        // The day number is index + 1, so the first list is day 1 and the seventh is day 7.
        days.forEachIndexed { index, releases ->
            if (releases.isEmpty()) return@forEachIndexed
            // Header ids come from the day's position, so they do not collide with release rows,
            // which are keyed by the bare release id.
            object : HeaderModel(R.layout.item_header) {}
                .apply { dayOfWeek = index + 1 }
                .id("header", index.toLong())
                .addTo(this)
            releases.forEach { release ->
                object : ScheduleModel(R.layout.item_schedule) {}
                    .apply {
                        title = release.titleRu
                        episodesReleased = release.episodesReleased
                        episodesTotal = release.episodesTotal
                        posterUrl = release.image
                        this.listener = listener
                    }
                    .id(release.id)
                    .addTo(this)
            }
        }
    }

    /**
     * True until a build has added at least one row.
     */
    fun isEmpty(): Boolean = adapter.itemCount == 0

    /**
     * Extends the schedule row listener, so the same object is passed to every row.
     */
    interface Listener : ScheduleModel.Listener {
        fun removeHintsClick()
    }
}
