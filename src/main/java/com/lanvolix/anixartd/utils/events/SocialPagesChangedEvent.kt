package com.lanvolix.anixartd.utils.events

class SocialPagesChangedEvent(val id: Long, val vk: String?, val tg: String?, val inst: String?, val tt: String?, val discord: String?)
