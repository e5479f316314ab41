/*
 * Pairs a profile id with a status string; both properties are read-only.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateProfileStatus(val profileId: Long, val status: String)
