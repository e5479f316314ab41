/*
 * Stores one non-null source String and exposes it read-only.
 */
package com.lanvolix.anixartd.utils.events

class OnGlobalSearchBySource(val source: String)
