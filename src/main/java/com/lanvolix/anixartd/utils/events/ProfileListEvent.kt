package com.lanvolix.anixartd.utils.events

class ProfileListEvent(val status: Int, val oldStatus: Int, val releaseId: Long)
