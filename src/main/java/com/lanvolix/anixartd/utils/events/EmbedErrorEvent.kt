package com.lanvolix.anixartd.utils.events

class EmbedErrorEvent(val message: String, val details: String? = null, val code: Int? = null)
