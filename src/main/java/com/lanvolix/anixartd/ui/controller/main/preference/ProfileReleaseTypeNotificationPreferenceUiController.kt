package com.lanvolix.anixartd.ui.controller.main.preference

import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.main.preference.ReleaseNotificationPreferenceModel_

/**
 * The releases whose new episodes the user is told about: one row each, with the number of
 * dubbing types chosen out of all types.
 */
class ProfileReleaseTypeNotificationPreferenceUiController :
    Typed3EpoxyController<List<Release>, Int, ProfileReleaseTypeNotificationPreferenceUiController.Listener>() {

    override fun buildModels(releases: List<Release>, allTypesValue: Int, listener: Listener) {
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
                .switchChecked(release.isReleaseTypeNotificationsEnabled)
                .selectedReleaseTypes(release.profileReleaseTypeNotificationPreferenceCount)
                .allTypesValue(allTypesValue)
                .listener(listener)
                .addTo(this)
        }
    }

    interface Listener {
        fun showDialogChangeTypes(releaseId: Long)
        fun onReleaseClick(releaseId: Long)
        fun onReleaseLongClick(releaseId: Long)
        fun showDialogDeleteNotificationPreference(releaseId: Long)
    }
}
