/*
 * Holds one Collection and has the same shape as the removed and changed collection classes.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.collection.Collection

class CollectionAddedEvent(
    val collection: Collection
)
