/*
 * Lists the videos of one release video category as a vertical feed, one row per video keyed by
 * video id, with a paging footer after the last row. The two flags decide the footer: a spinner
 * while more can load, an error row when loading failed, and nothing otherwise.
 */
package com.lanvolix.anixartd.ui.controller.main.release

import com.airbnb.epoxy.Typed4EpoxyController
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.release.VideoListItemModel
import com.lanvolix.anixartd.ui.model.main.release.VideoListItemModel_

class ReleaseVideoCategoryUiController :
    Typed4EpoxyController<List<ReleaseVideo>, Boolean, Boolean, ReleaseVideoCategoryUiController.Listener>() {
    interface Listener : VideoListItemModel.Listener, ErrorModel.Listener

    init {
        setDebugLoggingEnabled(false)
        setFilterDuplicates(true)
    }

    override fun buildModels(
        releaseVideos: List<ReleaseVideo>,
        isLoadable: Boolean,
        isError: Boolean,
        listener: Listener
    ) {
        releaseVideos.forEach { item ->
            VideoListItemModel_()
                .id(item.id)
                .videoKey(item.id)
                .title(item.title ?: "")
                .subtitle(item.category?.name)
                .authorName(item.profile?.login)
                .timestamp(item.timestamp)
                .description(item.release?.titleRu)
                .imageUrl(item.image)
                .thumbnailUrl(item.hosting?.icon)
                .listener(listener)
                .addTo(this)
        }

        if (isLoadable && !isError) {
            val loadingModel = LoadingModel_()
                .id("loading")
            add(loadingModel)
        } else if (isError) {
            val errorModel = ErrorModel_()
                .id("error")
                .listener(listener)
            add(errorModel)
        }
    }

    fun isEmpty(): Boolean {
        return getAdapter().getItemCount() == 0
    }
}
