package com.lanvolix.anixartd.database.entity.notification.related

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.notification.ProfileNotification
import com.lanvolix.anixartd.database.entity.release.ReleaseCompact

/**
 * A new release related to one in the current profile's lists.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileRelatedReleaseNotification : ProfileNotification() {
    lateinit var release: ReleaseCompact
}
