package com.lanvolix.anixartd.utils.events

class ProfileIncognitoChangedEvent(val id: Long, val isIncognito: Boolean)
