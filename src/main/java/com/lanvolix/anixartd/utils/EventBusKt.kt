package com.lanvolix.anixartd.utils

import org.greenrobot.eventbus.EventBus

/**
 * The event, which may be null, is handed on unchanged.
 */
fun postEvent(event: Any?) {
EventBus.b().e(event)
}

fun registerSubscriber(subscriber: Any) {
    EventBus.b().i(subscriber)
}

fun unregisterSubscriber(subscriber: Any) {
    EventBus.b().k(subscriber)
}
