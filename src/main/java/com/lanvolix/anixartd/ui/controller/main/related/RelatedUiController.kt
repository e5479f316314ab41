/*
 * Builds a franchise screen's list from a Related, its releases and a listener: first a header
 * row, then one row per release in the given order, all wired to the same listener. Rows are
 * anonymous subclasses of the header and release models, each bound to its layout. Ids pair a
 * string prefix with the entity id, so header and release rows never collide and keep stable keys
 * between builds. Duplicate filtering is on, so if the same release appears twice, only its first
 * row is kept.
 */
package com.lanvolix.anixartd.ui.controller.main.related

import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Related
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.main.release.RelatedHeaderModel
import com.lanvolix.anixartd.ui.model.main.release.RelatedModel

/**
 * A franchise: its header (name, description, image), then its releases in order.
 */
class RelatedUiController : Typed3EpoxyController<Related, List<Release>, RelatedUiController.Listener>() {

    /**
     * Callbacks keyed by release id; the listener instance is handed to every release row.
     */
    interface Listener {
        fun onReleaseClicked(releaseId: Long)
        fun onReleaseLongClicked(releaseId: Long)
        fun onReleaseMoreClicked(releaseId: Long)
    }

    /**
     * With duplicate filtering on, models added with an id already used in the same build are
     * dropped.
     */
    init {
        setDebugLoggingEnabled(false)
        setFilterDuplicates(true)
    }

    override fun buildModels(related: Related, releases: List<Release>, listener: Listener) {
        // The header's id is ("header", related.id), which keeps it apart from release rows that
        // share the same numeric id.
        object : RelatedHeaderModel(R.layout.item_related_header) {}.apply {
            title = related.nameRu
            description = related.description
            imageUrl = related.image
        }.id("header", related.id).addTo(this)
        // The index is needed only for the divider rule below.
        releases.forEachIndexed { index, release ->
            object : RelatedModel(R.layout.item_related) {}.apply {
                releaseId = release.id
                // When the localized title is null, the original title is shown instead.
                title = release.titleRu ?: release.titleOriginal
                year = release.year
                // A null season becomes 0.
                season = release.season ?: 0
                imageUrl = release.image
                rating = release.grade
                // The rating shows only above 50 votes: 50 votes hides it and 51 shows it.
                ratingVisible = release.voteCount > 50
                episodesCount = release.episodesReleased
                episodesTotal = release.episodesTotal
                subtitle = release.category?.name
                description = release.description
                // Every row but the last gets a divider: with 3 releases, indices 0 and 1 show one
                // and index 2 does not.
                dividerVisible = index < releases.size - 1
                this.listener = listener
            }.id("release", release.id).addTo(this)
        }
    }

    /**
     * Counts the adapter's items from the last build, so it is true before any build has run.
     */
    fun isEmpty(): Boolean = adapter.itemCount == 0

    /**
     * Every position spans the full grid width; position and itemCount are ignored.
     */
    companion object {
        /** Every row spans the whole grid. */
        @JvmStatic
        fun spanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
    }
}
