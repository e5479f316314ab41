/*
 * Carries one read-only Boolean enabled flag with no behavior.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateMyCollectionCommentNotificationsEnabled(val enabled: Boolean)
