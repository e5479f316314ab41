/*
 * Holds a query String defaulting to empty; @JvmOverloads adds a no-argument constructor.
 */
package com.lanvolix.anixartd.utils.events

class OnSearch @JvmOverloads constructor(val query: String = "")
