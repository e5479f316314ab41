/*
 * Lets callers request scrollToTop from any implementer and read its Boolean result.
 */
package com.lanvolix.anixartd.ui

interface ScrollableToTop {
    fun scrollToTop(): Boolean
}
