/*
 * Profile, its previous FriendStatus (nullable) and removed, which isRemoved simply returns.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Profile

class ProfileFriendStatusEvent(val profile: Profile, val previousFriendStatus: Profile.FriendStatus?, val removed: Boolean) {
    val isRemoved: Boolean get() = removed
}
