/*
 * Pairs an id with an avatar string; null is allowed for the avatar.
 */
package com.lanvolix.anixartd.utils.events

class AvatarChangedEvent(val id: Long, val avatar: String?)
