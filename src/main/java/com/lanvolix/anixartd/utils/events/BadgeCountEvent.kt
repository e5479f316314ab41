/*
 * Carries a single Int count; no range is enforced here.
 */
package com.lanvolix.anixartd.utils.events

class BadgeCountEvent(val count: Int)
