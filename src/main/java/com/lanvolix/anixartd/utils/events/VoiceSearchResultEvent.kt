/*
 * Carries the query as a non-null String, possibly empty.
 */
package com.lanvolix.anixartd.utils.events

class VoiceSearchResultEvent(val query: String)
