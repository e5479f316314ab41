/*
 * Top-level wrappers over greenrobot's default EventBus; every alias, plain or extension, ends in
 * one of three calls.
 */
@file:JvmName("EventBusKt")

package com.lanvolix.anixartd.utils.events

import org.greenrobot.eventbus.EventBus

/**
 * The event, which may be null, is handed on unchanged.
 */
fun postEvent(event: Any?) {
    EventBus.getDefault().post(event)
}

/**
 * greenrobot throws if the same subscriber is registered twice, so pair each call with an
 * unregister.
 */
fun registerSubscriber(subscriber: Any) {
    EventBus.getDefault().register(subscriber)
}

fun unregisterSubscriber(subscriber: Any) {
    EventBus.getDefault().unregister(subscriber)
}

fun post(event: Any?) = postEvent(event)

fun sendEvent(event: Any?) = postEvent(event)

fun register(subscriber: Any) = registerSubscriber(subscriber)

fun unregister(subscriber: Any) = unregisterSubscriber(subscriber)

fun registerEventBus(subscriber: Any) = registerSubscriber(subscriber)

fun unregisterEventBus(subscriber: Any) = unregisterSubscriber(subscriber)

/**
 * Each extension compiles to a static method taking one Object, clashing with its plain namesake,
 * so JvmName keeps them apart.
 */
@JvmName("postSelf")
fun Any.postEvent() = postEvent(this)

@JvmName("postSelfEvent")
fun Any.post() = postEvent(this)

@JvmName("registerSelf")
fun Any.register() = registerSubscriber(this)

@JvmName("unregisterSelf")
fun Any.unregister() = unregisterSubscriber(this)
