package com.lanvolix.anixartd.utils.events

class ProfileSelectEvent(val request: Int)
