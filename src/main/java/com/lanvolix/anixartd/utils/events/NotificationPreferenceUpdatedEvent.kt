package com.lanvolix.anixartd.utils.events

class NotificationPreferenceUpdatedEvent(val enabled: Boolean)
