/*
 * Routes badge-list and section-list events to the presenter, reading and changing the presenter's
 * state and observers directly. Opening a section replaces the section state, disposes any live
 * section request, renders the preloaded badges and then starts a new section fetch. A reload
 * request restarts a section only when it is stuck loading with no live request.
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.ui.controller.main.profile.ProfileBadgeSectionUiController
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileBadgeUiController
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeSectionState

import io.reactivex.internal.disposables.DisposableHelper

class ProfileBadgeListener(
    private val presenter: ProfileBadgePresenter,
) : ProfileBadgeUiController.Listener, ProfileBadgeSectionUiController.Listener {

    override fun onBadgeShown(id: Long) {
        // While the isRefreshing flag (reorder mode) is set, badge taps show nothing.
        if (presenter.state.isRefreshing) return
        val badge = presenter.state.findBadge(id) ?: return
        // The flag is true when this badge is the one set on the profile; with no profile badge
        // the compared id is 0.
        presenter.viewState.onShowBadge(badge, badge.id == presenter.getProfileBadgeId())
    }

    override fun onSectionSelected(sectionId: Int?) {
        // A null id or an index outside the sections list returns without change; sectionId is
        // used as a list index, not matched against section.id.
        val section = presenter.state.sections.getOrNull(sectionId ?: return) ?: return
        presenter.exitReorderMode()
        // The old section request is disposed so its late result cannot reach the new section
        // state.
        presenter.sectionObserver?.let { DisposableHelper.dispose(it) }
        presenter.state.section = ProfileBadgeSectionState().apply {
            this.sectionId = section.id
            this.title = section.title?.trim().orEmpty()
            // The section starts with its preloaded badges as pending; renderSection shows these
            // until the section is expanded.
            this.pendingBadges = section.badges
        }
        presenter.renderSection()
        presenter.viewState.onShowSection(presenter.state.section!!.title, true)
        presenter.loadSection(reset = false)
    }

    override fun onSectionReloadRequested() {
        val section = presenter.state.section ?: return
        // Only a section still marked loading whose request has ended or never started is retried;
        // the flag is cleared first so the render drops the loading state.
        if (!section.isLoading) return
        if (presenter.sectionObserver != null && !presenter.sectionObserver!!.isDisposed) return
        section.isLoading = false
        presenter.renderSection()
        presenter.loadSection(reset = false)
    }

    override fun onBadgeSelected(id: Long) {
        presenter.loadBadge(id, pinToShowcase = false)
    }
}
