package com.lanvolix.anixartd.utils.events

class PushToggleEvent(val value: Boolean)
