package com.lanvolix.anixartd.network.request.preferences

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

/**
 * The dubbing types chosen for one release's episode notifications.
 */
class ProfileReleaseTypeNotificationPreferencesEditRequest(
    @get:JsonProperty("release_id")
    val releaseId: Long,
    val selected: Any
) : Request()
