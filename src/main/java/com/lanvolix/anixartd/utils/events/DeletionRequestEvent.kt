package com.lanvolix.anixartd.utils.events

class DeletionRequestEvent(val isRequested: Boolean, val requestedAt: Long, val deleteAt: Long)
