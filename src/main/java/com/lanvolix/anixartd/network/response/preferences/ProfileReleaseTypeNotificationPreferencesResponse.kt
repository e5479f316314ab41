/*
 * Carries release-type notification preferences under the key
 * profile_release_type_notification_preferences. An absent key leaves the list empty, never
 * forcing callers to handle null.
 */
package com.lanvolix.anixartd.network.response.preferences

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.preference.ProfileReleaseTypeNotificationPreference
import com.lanvolix.anixartd.network.Response

class ProfileReleaseTypeNotificationPreferencesResponse : Response() {
    @get:JsonProperty("profile_release_type_notification_preferences")
    var profileReleaseTypeNotificationPreferences: List<ProfileReleaseTypeNotificationPreference> = emptyList()
}
