/*
 * Holds one Boolean enabled value in an immutable property.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateCommentNotificationsEnabled(val enabled: Boolean)
