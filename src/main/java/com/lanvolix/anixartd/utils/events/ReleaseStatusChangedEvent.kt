package com.lanvolix.anixartd.utils.events

class ReleaseStatusChangedEvent(val oldStatus: Int, val newStatus: Int)
