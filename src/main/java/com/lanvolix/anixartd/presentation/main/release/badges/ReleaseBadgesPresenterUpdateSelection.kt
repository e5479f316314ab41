/*
 * Handles the response to selecting or clearing the profile badge in selectBadge. On success it
 * updates state.profileId, re-renders and posts a BadgeEvent; on failure it shows an error and
 * tries to load badges again.
 */
package com.lanvolix.anixartd.presentation.main.release.badges

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.ProfileBadgeResponse
import com.lanvolix.anixartd.utils.events.BadgeEvent
import com.lanvolix.anixartd.utils.events.postEvent

import kotlin.Function1

class ReleaseBadgesPresenterUpdateSelection(
    val presenter: ReleaseBadgesPresenter,
    val isSelected: Boolean,
    val badgeId: Long,
    val badge: Badge
): Function1<Response, Unit> {
    override fun invoke(response: Response) {
        // Example: selecting badge 5 sets profileId to 5, while clearing sets it to 0.
        if (response.isSuccess) {
            presenter.state.profileId = if (isSelected) badgeId else 0L
            presenter.render()
            // Uses the badge from a ProfileBadgeResponse when present, else the one found before
            // the request.
            val badgeData = (response as? ProfileBadgeResponse)?.badge ?: badge
            if (isSelected) {
                presenter.profileBadgeRepository.removeFromRecent(badgeData)
            }
            // The event carries null when the badge was cleared.
            BadgeEvent(presenter.prefs.timestamp, if (isSelected) badgeData else null)
            .postEvent()
            return
        }

        presenter.viewState.onActionFailed(R.string.something_went_wrong)
        // Setting hasMore lets loadMoreBadges pass that check. It still loads only if paging is
        // enabled and no load is in flight.
        presenter.state.hasMore = true
        presenter.loadMoreBadges()
    }
}
