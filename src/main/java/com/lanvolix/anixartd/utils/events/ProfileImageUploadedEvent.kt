/*
 * Pairs an id with a url string, which may be null.
 */
package com.lanvolix.anixartd.utils.events

class ProfileImageUploadedEvent(val id: Long, val url: String?)
