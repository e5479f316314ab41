package com.lanvolix.anixartd.utils.events

class BadgeToggleEvent(val value: Boolean)
