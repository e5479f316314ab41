/*
 * Holds a profile, its friend status and an updated flag, all read-only.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Profile

class OnUpdateProfileFriendStatus(val profile: Profile, val friendStatus: Profile.FriendStatus, val updated: Boolean)
