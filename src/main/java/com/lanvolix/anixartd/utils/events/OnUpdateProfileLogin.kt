/*
 * Pairs a profile id with a login string; this is not a data class, so two instances compare by
 * identity.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateProfileLogin(val profileId: Long, val login: String)
