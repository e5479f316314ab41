package com.lanvolix.anixartd.utils.events

class IncognitoChangedEvent(val id: Long, val isIncognito: Boolean)
