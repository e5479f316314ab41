package com.lanvolix.anixartd.database.util

/**
 * An entity with an id, which its classes override as `override var id`.
 */
interface Identifiable<T> {
    var id: T
}
