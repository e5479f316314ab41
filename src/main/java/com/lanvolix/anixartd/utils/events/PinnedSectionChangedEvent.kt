package com.lanvolix.anixartd.utils.events

class PinnedSectionChangedEvent(val id: Long, val sectionId: Int)
