/*
 * Concrete notification with no fields of its own that ignores unknown JSON properties.
 */
package com.lanvolix.anixartd.database.entity.notification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class UnsupportedProfileNotification : ProfileNotification()
