/*
 * Carries one Int count; negative values are not rejected here.
 */
package com.lanvolix.anixartd.utils.events

class NotificationsCountEvent(val count: Int)
