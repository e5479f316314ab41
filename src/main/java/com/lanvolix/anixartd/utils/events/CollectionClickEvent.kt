/*
 * Hands identifier to OnEventIdentifiable and keeps the Collection itself.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.collection.Collection

class CollectionClickEvent(identifier: String, val collection: Collection) : OnEventIdentifiable(identifier)
