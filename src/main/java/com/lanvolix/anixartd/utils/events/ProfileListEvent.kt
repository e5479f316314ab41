package com.lanvolix.anixartd.utils.events

/** A release moved from one of the own lists to another (0: none), as its posters give them. */
class ProfileListEvent(val oldStatus: Int, val newStatus: Int, val releaseId: Long)
