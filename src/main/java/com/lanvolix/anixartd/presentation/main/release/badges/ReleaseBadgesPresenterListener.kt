/*
 * Routes clicks from ReleaseBadgesUiController to the presenter. Retry reloads the recorded type,
 * badge clicks open a badge through the view, and closing the hint re-renders without it.
 */
package com.lanvolix.anixartd.presentation.main.release.badges

import com.lanvolix.anixartd.ui.controller.main.release.ReleaseBadgesUiController

class ReleaseBadgesPresenterListener(
    val presenter: ReleaseBadgesPresenter
) : ReleaseBadgesUiController.Listener {
    /**
     * Does nothing when no selectedId is recorded.
     */
    override fun onRetry() {
        val selectedId = presenter.state.selectedId
        if (selectedId != null) {
            presenter.loadBadges(selectedId)
        }
    }

    /**
     * Unowned badges always open unselected, and concealed unless unearned badges are shown. Owned
     * ones open only when findBadge allows, marked selected when they are the profile badge.
     */
    override fun onBadgeClicked(id: Long) {
        if (presenter.isUpdating) return
        val badge = presenter.state.badges.find { it.id == id } ?: return
        if (!badge.isOwned) {
            presenter.viewState.onShowBadge(
                badge,
                isSelected = false,
                concealed = !presenter.state.isRefreshing
            )
            return
        }
        presenter.findBadge(id) ?: return

        presenter.viewState.onShowBadge(
            badge,
            id == presenter.state.profileId,
            concealed = false
        )
    }

    override fun onBadgeLongClicked(id: Long) = Unit

    /** The hint row is closed for the rest of this screen. */
    override fun onHintClicked() {
        presenter.isFirstRender = false
        presenter.render()
    }
}
