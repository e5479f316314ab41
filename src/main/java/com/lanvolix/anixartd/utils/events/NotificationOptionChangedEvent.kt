package com.lanvolix.anixartd.utils.events

class NotificationOptionChangedEvent(val enabled: Boolean)
