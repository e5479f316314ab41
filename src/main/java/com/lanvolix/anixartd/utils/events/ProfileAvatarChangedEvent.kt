/*
 * Same shape as AvatarChangedEvent: an id and a nullable avatar.
 */
package com.lanvolix.anixartd.utils.events

class ProfileAvatarChangedEvent(val id: Long, val avatar: String?)
