/*
 * Lets a caller ask any implementer to refresh without knowing its type.
 */
package com.lanvolix.anixartd.ui

interface Refreshable {
    fun refresh()
}
