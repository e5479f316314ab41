/*
 * Carries a single Collection and is identical in shape to CollectionAddedEvent.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.collection.Collection

class CollectionRemovedEvent(
    val collection: Collection
)
