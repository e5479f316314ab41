/*
 * Turns a list of releases into one notification-preference row per release, keyed by the release
 * id, with all rows sharing one listener. Each row shows how many release types are chosen for
 * that release against allTypesCount, for example 2 of 5.
 */
package com.lanvolix.anixartd.ui.controller.main.preference

import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.main.preference.ReleaseNotificationPreferenceModel_

/**
 * The releases whose notifications the user set by release type: one row each, with the number of
 * chosen types out of all types.
 */
class ProfileReleaseTypeNotificationPreferenceUiController :
    Typed3EpoxyController<List<Release>, Int, ProfileReleaseTypeNotificationPreferenceUiController.Listener>() {

    override fun buildModels(releases: List<Release>, allTypesCount: Int, listener: Listener) {
        // Rows keep the list order as given and a null list status is shown as 0. Two releases
        // with the same id would share one model id.
        releases.forEach { release ->
            ReleaseNotificationPreferenceModel_(R.layout.item_release_notification_preference)
                .id(release.id)
                .title(release.titleRu)
                .imageUrl(release.image)
                .score(release.grade)
                .currentEpisode(release.episodesReleased)
                .totalEpisodes(release.episodesTotal)
                .iconVisible(release.isFavorite)
                .status(release.profileListStatus ?: 0)
                .selectedReleaseTypes(release.profileReleaseTypeNotificationPreferenceCount)
                .allTypesValue(allTypesCount)
                .listener(listener)
                .addTo(this)
        }
    }

    interface Listener {
        fun showDialogChangeTypes(id: Long)
        fun onReleaseClick(id: Long)
        fun onReleaseLongClick(id: Long)
        fun showDialogDeleteNotificationPreference(id: Long)
    }
}
