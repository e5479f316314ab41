/*
 * Stores one immutable Boolean enabled flag and nothing more.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateEpisodeNotificationsEnabled(val enabled: Boolean)
