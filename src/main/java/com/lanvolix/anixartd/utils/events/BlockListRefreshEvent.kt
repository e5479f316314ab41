/*
 * Carries a single Profile; no other data goes with it.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Profile

class BlockListRefreshEvent(val profile: Profile)
