package com.lanvolix.anixartd.utils.events

class VibrationToggleEvent(val value: Boolean)
