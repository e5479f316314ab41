/*
 * Pairs an Int request with a Profile, both read-only.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Profile

class ProfileSelectEvent(val request: Int, val profile: Profile)
