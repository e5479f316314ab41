package com.lanvolix.anixartd.utils.events

class NotificationSettingChangedEvent(val enabled: Boolean)
