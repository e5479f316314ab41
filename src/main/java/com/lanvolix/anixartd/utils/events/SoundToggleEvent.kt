package com.lanvolix.anixartd.utils.events

class SoundToggleEvent(val value: Boolean)
