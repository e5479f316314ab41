/*
 * Carries a new and an old integer status together with a profile id.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateProfileListStatus(val status: Int, val oldStatus: Int, val profileId: Long)
