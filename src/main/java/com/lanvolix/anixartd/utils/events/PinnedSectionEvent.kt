package com.lanvolix.anixartd.utils.events

class PinnedSectionEvent(val id: Long, val sectionId: Int)
