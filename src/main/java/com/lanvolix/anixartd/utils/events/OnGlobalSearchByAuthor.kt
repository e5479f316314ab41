/*
 * Holds one non-null author String in a read-only property.
 */
package com.lanvolix.anixartd.utils.events

class OnGlobalSearchByAuthor(val author: String)
