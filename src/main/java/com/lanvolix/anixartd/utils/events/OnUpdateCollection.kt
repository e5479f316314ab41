/*
 * Carries a single Collection reference fixed at construction.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.collection.Collection

class OnUpdateCollection(val collection: Collection)
