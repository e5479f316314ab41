/*
 * Pairs a Long profileId with a non-null avatarUrl String.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateProfileAvatar(val profileId: Long, val avatarUrl: String)
