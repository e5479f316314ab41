/*
 * Holds one Profile reference in a read-only property.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Profile

class OnUpdateProfileBlock(val profile: Profile)
