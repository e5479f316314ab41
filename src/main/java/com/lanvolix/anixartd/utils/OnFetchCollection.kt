/*
 * Carries a single Collection, held in a read-only property set at construction.
 */
package com.lanvolix.anixartd.utils

import com.lanvolix.anixartd.database.entity.collection.Collection

class OnFetchCollection(val collection: Collection)
