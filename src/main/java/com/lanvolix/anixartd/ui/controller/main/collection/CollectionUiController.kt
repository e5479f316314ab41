/*
 * Draws a collection page from the data stored by setData: a header built from the collection and
 * the owner flag, one release row per release, and a loading row while isLoadable is true. setData
 * keeps the collection, avatar URL, owner flag, releases, loadable flag and listener, then asks
 * for a rebuild. buildModels draws nothing until both the collection and the listener are set, and
 * the header and release rows share that listener.
 */
package com.lanvolix.anixartd.ui.controller.main.collection

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseModel
import com.lanvolix.anixartd.ui.model.common.ReleaseModel_
import com.lanvolix.anixartd.ui.model.main.collections.CollectionHeaderModel_

/**
 * A collection page: its header (title, description, favourite, comments, owner actions), then
 * its releases and a loading row while more pages remain.
 */
class CollectionUiController : EpoxyController() {

    /**
     * One object handles both the header's actions and the release rows' callbacks.
     */
    interface Listener : ReleaseModel.Listener {
        fun onReleaseClick(id: Long)
        fun onRefresh()
        fun onFavorite()
        fun onCommentsShowAll()
        fun onEdit()
        fun onDelete()
        fun onCollectionMore()
        fun onImage(view: View)
        fun onRandom()
    }

    private var collection: Collection? = null
    private var avatarUrl: String? = null
    private var isOwner = false
    private var releases: List<Release> = emptyList()
    private var isLoadable = false
    private var listener: Listener? = null

    init {
        isDebugLoggingEnabled = false
        // Rows whose id was already added are dropped, so a release listed twice gives one row.
        setFilterDuplicates(true)
    }

    /** The sort and filter values and the two loading flags are kept by the caller's state. */
    fun setData(
        collection: Collection,
        avatarUrl: String?,
        isOwner: Boolean,
        releases: List<Release>,
        sortOrder: Int,
        filterId: Int,
        yearFilter: String?,
        typeFilter: Long?,
        genreFilter: String?,
        statusFilter: Long?,
        isLoadable: Boolean,
        initialLoading: Boolean,
        loadMore: Boolean,
        listener: Listener
    ) {
        this.collection = collection
        this.avatarUrl = avatarUrl
        this.isOwner = isOwner
        // A copy, so the caller's later changes to its list show only after the next setData.
        this.releases = ArrayList(releases)
        this.isLoadable = isLoadable
        this.listener = listener
        requestModelBuild()
    }

    override fun buildModels() {
        // Both are null before the first setData, and the build then adds no rows.
        val collection = collection ?: return
        val listener = listener ?: return
        // A collection with no creator shows an empty channel name; the manage actions follow
        // isOwner.
        CollectionHeaderModel_()
            .id("header")
            .image(collection.image)
            .title(collection.title)
            .description(collection.description)
            .lastUpdateDate(collection.lastUpdateDate)
            .createdDate(collection.creationDate)
            .comments(collection.commentCount)
            .channel(collection.creator?.login ?: "")
            .showChannel(collection.isPrivate)
            .likes(collection.favoriteCount)
            .isFavorite(collection.isFavorite)
            .canManage(isOwner)
            .listener(listener)
            .addTo(this)
        for (release in releases) {
            // A release with no list status is drawn with status 0.
            ReleaseModel_()
                .id(release.id)
                .setTitleRussian(release.titleRu)
                .setEpisodesReleased(release.episodesReleased)
                .setEpisodesTotal(release.episodesTotal)
                .setGrade(release.grade)
                .setDescription(release.description)
                .setImage(release.image)
                .setFavorite(release.isFavorite)
                .setProfileListStatus(release.profileListStatus ?: 0)
                .setListener(listener)
                .addTo(this)
        }
        if (isLoadable) {
            LoadingModel_().id("loading").addTo(this)
        }
    }

    /**
     * After a build the header is always present, so this is true only before the first build is
     * applied.
     */
    fun isEmpty(): Boolean = adapter.itemCount == 0
}
