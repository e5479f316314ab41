/*
 * Adds a Collection to the identifier string stored by OnEventIdentifiable.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.collection.Collection

class OnSearchCollection(identifier: String, val collection: Collection) :
    OnEventIdentifiable(identifier)
