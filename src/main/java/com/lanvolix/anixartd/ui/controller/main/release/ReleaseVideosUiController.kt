/*
 * Turns a list of video blocks into rows: for each block that has a category, one section header
 * and then that block's videos. A block with a null category is skipped, videos included. Header
 * actions report the block's index in the input list, so skipped blocks do not shift the indexes
 * of later ones. Video rows use the generated model builders, and every row shares the one
 * listener.
 */
package com.lanvolix.anixartd.ui.controller.main.release

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoBlock
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel_
import com.lanvolix.anixartd.ui.model.main.release.VideoListItemModel
import com.lanvolix.anixartd.ui.model.main.release.VideoListItemModel_

/**
 * A release's videos: one block per category, a header with the category's name (its button opens the
 * category) and its videos.
 */
class ReleaseVideosUiController : Typed2EpoxyController<List<ReleaseVideoBlock>, ReleaseVideosUiController.Listener>() {

    /**
     * Extends the video row listener, so one object serves both the headers and every video row.
     */
    interface Listener : VideoListItemModel.Listener {
        fun onVideoBannerClick(bannerIndex: Int)
        fun onVideoBannerLongClick(bannerIndex: Int)
        fun onOpenVideosPlatformClicked(title: String, imageUrl: String?)
    }

    init {
        setDebugLoggingEnabled(false)
        setFilterDuplicates(true)
    }

    override fun buildModels(blocks: List<ReleaseVideoBlock>, listener: Listener) {
        // The index counts skipped blocks too: for [no category, A], A's header reports 1.
        blocks.forEachIndexed { index, block ->
            val category = block.category ?: return@forEachIndexed
            // The header's button opens the category's own list (the block at this index).
            SectionHeaderModel_().apply { text = category.name }
                .actionVisible(true)
                .listener(SectionHeaderModel.Listener { listener.onVideoBannerClick(index) })
                .id("header", category.id).addTo(this)
            // A video's id is used as both its model id and its videoKey. With duplicate filtering
            // on, a video listed in two blocks is shown only under the first.
            block.videos.forEach { item ->
                VideoListItemModel_()
                    .id(item.id)
                    .videoKey(item.id)
                    .title(item.title ?: "")
                    .subtitle(category.name)
                    .authorName(item.profile?.login)
                    .timestamp(item.timestamp)
                    .description(item.release?.titleRu)
                    .imageUrl(item.image)
                    .thumbnailUrl(item.hosting?.icon)
                    .listener(listener)
                    .addTo(this)
            }
        }
    }

    /**
     * True until a build has added at least one row.
     */
    fun isEmpty(): Boolean = adapter.itemCount == 0
}
