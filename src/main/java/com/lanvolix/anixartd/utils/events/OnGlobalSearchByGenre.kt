/*
 * Carries one genre String, immutable, with no other state.
 */
package com.lanvolix.anixartd.utils.events

class OnGlobalSearchByGenre(val genre: String)
