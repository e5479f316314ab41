/*
 * Builds a comments tab: a header with the total count and current sort, one row per comment made
 * by profileCommentModel, then a loading row. The typed base passes the comments, count, sort and
 * listener into each build.
 */
package com.lanvolix.anixartd.ui.controller.main.profile.comments

import com.airbnb.epoxy.Typed4EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.profile.comments.ExtraProfileCommentsModel
import com.lanvolix.anixartd.ui.controller.main.profile.profileCommentModel
import com.lanvolix.anixartd.ui.model.main.profile.comments.ProfileCommentModel

/**
 * A profile's comments of one kind: the count and sort header, the comments, then a loading row
 * while more can load.
 */
class ProfileCommentsTabUiController :
    Typed4EpoxyController<List<Comment<*>>, Long, Int, ProfileCommentsTabUiController.Listener>() {

    interface Listener : ProfileCommentModel.Listener {
        fun onSortClicked(sort: Int)
        /**
         * A sort change from the header lands in onSortClicked unless an implementer overrides
         * this.
         */
        fun onSortChanged(sort: Int) = onSortClicked(sort)
    }

    /**
     * Set from outside and read only during a build, so a change shows up on the next setData.
     */
    var isLoadable = false

    override fun buildModels(comments: List<Comment<*>>, totalCount: Long, sort: Int, listener: Listener) {
        object : ExtraProfileCommentsModel(R.layout.item_extra_profile_comments) {}.apply {
            id("header")
            this.totalCount = totalCount
            sortIndex = sort
            this.listener = listener
        }.addTo(this)
        for (comment in comments) {
            profileCommentModel(comment, listener).addTo(this)
        }
        if (isLoadable) LoadingModel_().id("loading").addTo(this)
    }
}
