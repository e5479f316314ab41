/*
 * Builds one discussion row per release for an Epoxy list, showing title, poster, grade, episode
 * counts and comment count. Clicks, long clicks and the more button reach the listener with that
 * row's model.
 */
package com.lanvolix.anixartd.ui.controller.main.discover

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.main.discover.DiscussModel
import com.lanvolix.anixartd.ui.model.main.discover.DiscussModel_

class DiscussingUiController : Typed2EpoxyController<List<Release>, DiscussingUiController.Listener>() {
    init {
        setDebugLoggingEnabled(false)
    }

    public override fun buildModels(releases: List<Release>, listener: Listener) {
        for(item in releases) {
            // The count shown is the release's comment count, and the release id keys the model.
            val model = DiscussModel_()
                .title(item.titleRu)
                .episodesTotal(item.episodesTotal)
                .rating(item.grade)
                .imageUrl(item.image)
                .listener(listener)
                .apply {
                    episodes = item.episodesReleased
                    // The comment count is narrowed with toInt before it reaches the row.
                    commentsCount = item.commentCount.toInt()
                    // The badge shows only for releases marked favorite.
                    badgeVisible = item.isFavorite
                    // A release with no list status in the profile gets color index 0.
                    colorIndex = item.profileListStatus ?: 0
                }
                .id(item.id)
            add(model)
        }
    }

    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    @SuppressWarnings("WeakerAccess")
    interface Listener {
        fun onDiscussClick(model: DiscussModel)
        fun onDiscussLongClick(model: DiscussModel)
        fun onMoreClick(model: DiscussModel)
    }
}
