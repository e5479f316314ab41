package com.lanvolix.anixartd.utils.events

class OnOpenLink(val url: String)
