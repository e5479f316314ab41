/*
 * Lays out a grid of badges for a release, with optional hint, empty, loading and error rows, all
 * driven by one Content value. Those status rows span the full grid by reading the span count
 * stored when the controller attaches to its RecyclerView. Clicks from the hint, badge and error
 * rows all go to one Listener.
 */
package com.lanvolix.anixartd.ui.controller.main.release

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.ui.model.common.EmptyModel_
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeModel
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeModel_
import com.lanvolix.anixartd.ui.model.main.release.ReleaseBadgeHintModel_

class ReleaseBadgesUiController :
    Typed2EpoxyController<ReleaseBadgesUiController.Content, ReleaseBadgesUiController.Listener>() {

    init {
        setDebugLoggingEnabled(false)
        // With duplicate filtering on, a badge id added twice keeps only its first model.
        setFilterDuplicates(true)
    }

    var currentSpanCount: Int = 1

    override fun buildModels(data: Content, listener: Listener) {
        val badges = data.badges
        // The hint appears only when there is at least one badge to explain.
        if (data.showHint && badges.isNotEmpty()) {
            // Hint, empty, loading and error rows take the full grid width
            ReleaseBadgeHintModel_(R.layout.item_release_badge_hint)
                .id("release_badges_hint")
                .listener(listener)
                .spanSizeOverride { _, _, _ -> currentSpanCount }
                .addTo(this)
        }

        // A badge is hidden when it is not owned and unearned badges are not shown. With isOwned
        // false and showUnearnedBadges false, isHidden is true, while an owned badge is never
        // hidden.
        badges.forEach { badge ->
            ProfileBadgeModel_()
                .id(badge.id)
                .selectedId(data.selectedBadgeId)
                .viewType(badge.type)
                .iconUrl(badge.name)
                .imageUrl(badge.mediumBadgeUrl)
                .rarity(badge.rarity)
                .badgeId(badge.id)
                .isHighlighted(badge.isShowcased)
                .isHidden(!badge.isOwned && !data.showUnearnedBadges)
                .listener(listener)
                .addTo(this)
        }

        if (data.showEmpty) {
            EmptyModel_()
                .id("empty")
                .titleRes(R.string.release_badges_empty_title)
                .suggestion(R.string.release_badges_empty_suggestion)
                .spanSizeOverride { _, _, _ -> currentSpanCount }
                .addTo(this)
        }

        // The early return means loading suppresses the error row. If showLoading and showError
        // are both true, only the loading row appears, though the empty row can still precede it.
        if (data.showLoading) {
            LoadingModel_()
                .id("loading")
                .spanSizeOverride { _, _, _ -> currentSpanCount }
                .addTo(this)
            return
        }

        if (data.showError) {
            ErrorModel_()
                .id("error")
                .listener(listener)
                .spanSizeOverride { _, _, _ -> currentSpanCount }
                .addTo(this)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // Without a grid layout manager the count falls back to 1. The span lambdas read this
        // field each time sizes are requested, so they use the value set here.
        currentSpanCount = if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount
        } else {
            1
        }
    }

    data class Content(
        val badges: List<Badge>,
        val selectedBadgeId: Long,
        val showHint: Boolean,
        val showUnearnedBadges: Boolean,
        val showEmpty: Boolean,
        val showLoading: Boolean,
        val showError: Boolean,
    )

    interface Listener : ProfileBadgeModel.Listener, ErrorModel.Listener {
        fun onHintClicked()
    }
}
