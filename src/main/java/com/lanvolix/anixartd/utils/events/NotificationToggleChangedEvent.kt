package com.lanvolix.anixartd.utils.events

class NotificationToggleChangedEvent(val enabled: Boolean)
