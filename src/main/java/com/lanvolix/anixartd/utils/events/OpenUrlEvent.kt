package com.lanvolix.anixartd.utils.events

class OpenUrlEvent(val url: String)
