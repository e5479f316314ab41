/*
 * Holds one Int count, fixed at construction, with no checks on range.
 */
package com.lanvolix.anixartd.utils.events

class OnNotificationBarCount(val count: Int)
