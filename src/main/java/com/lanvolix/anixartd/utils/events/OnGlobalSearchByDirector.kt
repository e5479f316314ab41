/*
 * Wraps a single non-null director String, set at construction.
 */
package com.lanvolix.anixartd.utils.events

class OnGlobalSearchByDirector(val director: String)
