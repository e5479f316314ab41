/*
 * Pairs a Long profileId with a non-null coverUrl String.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateProfileCover(val profileId: Long, val coverUrl: String)
