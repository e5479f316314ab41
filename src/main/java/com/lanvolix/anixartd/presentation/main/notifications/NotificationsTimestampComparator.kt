/*
 * Orders notifications newest first: swapping the arguments to compareValues reverses the
 * timestamp order, so 200 sorts before 100.
 */
package com.lanvolix.anixartd.presentation.main.notifications

import com.lanvolix.anixartd.database.entity.notification.ProfileNotification

class NotificationsTimestampComparator: Comparator<ProfileNotification> {
    override fun compare(o1: ProfileNotification, o2: ProfileNotification): Int {
        return compareValues(o2.timestamp, o1.timestamp)
    }
}
