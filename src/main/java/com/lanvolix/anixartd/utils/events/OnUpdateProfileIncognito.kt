/*
 * Pairs a profile id with an incognito flag; both values are fixed at construction.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateProfileIncognito(val profileId: Long, val incognito: Boolean)
