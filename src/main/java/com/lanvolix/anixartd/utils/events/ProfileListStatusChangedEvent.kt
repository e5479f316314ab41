package com.lanvolix.anixartd.utils.events

class ProfileListStatusChangedEvent(val status: Int, val oldStatus: Int, val releaseId: Long)
