/*
 * The list of Long ids is stored as passed, without sorting or deduplication.
 */
package com.lanvolix.anixartd.utils.events

class BadgeShowcaseChangedEvent(val selection: List<Long>)
