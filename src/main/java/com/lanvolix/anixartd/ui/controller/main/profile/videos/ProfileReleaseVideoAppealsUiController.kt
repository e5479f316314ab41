/*
 * Builds an Epoxy list of release video appeals from a list of videos plus loading and error
 * flags, with one listener for item and retry callbacks. Each video becomes one row keyed by its
 * id, and at most one footer (loading or error) follows the rows.
 */
package com.lanvolix.anixartd.ui.controller.main.profile.videos

import com.airbnb.epoxy.Typed4EpoxyController
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.release.VideoAppealListItemModel
import com.lanvolix.anixartd.ui.model.main.release.VideoAppealListItemModel_

class ProfileReleaseVideoAppealsUiController :
    Typed4EpoxyController<
            List<ReleaseVideo>,   // releaseVideos
            Boolean,             // isLoadable
            Boolean,             // isError
            ProfileReleaseVideoAppealsUiController.Listener>() { // listener

    interface Listener :
        VideoAppealListItemModel.Listener,
        ErrorModel.Listener

    init {
        setDebugLoggingEnabled(false)
        setFilterDuplicates(true)
    }

    public override fun buildModels(
        releaseVideos: List<ReleaseVideo>,
        isLoadable: Boolean,
        isError: Boolean,
        listener: Listener
    ) {
        // Each row is filled from the video's fields, with a null title turned into an empty
        // string, and it uses the video id both as the model id and as the appeal key.
        releaseVideos.forEachIndexed { _, video ->
            VideoAppealListItemModel_()
                .id(video.id)
                .appealKey(video.id)
                .authorName(video.title ?: "")
                .text(video.category?.name)
                .description(video.profile?.login)
                .timestamp(video.timestamp)
                .status(video.release?.titleRu)
                .photoUrl(video.image)
                .comment(video.hosting?.icon)
                .listener(listener)
                .addTo(this)
        }

        // Error wins over loading: with both flags true only the error model is added, and with
        // both false no footer is added.
        if (isLoadable && !isError) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
        } else if (isError) {
            ErrorModel_()
                .id("error")
                .listener(listener)
                .addTo(this)
        }
    }

    /**
     * Footer models count too, so a list with no videos but a loading or error footer is not
     * empty.
     */
    val isEmpty: Boolean
        get() = adapter.itemCount == 0
}
