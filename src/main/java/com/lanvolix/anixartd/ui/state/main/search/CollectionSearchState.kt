/*
 * Collection search with a grid span count; reset clears base fields, collections and isLoaded,
 * and throws if collections was never assigned.
 */
package com.lanvolix.anixartd.ui.state.main.search

import com.lanvolix.anixartd.database.entity.collection.Collection

class CollectionSearchState(query: String) : SearchState(query) {
    lateinit var collections: ArrayList<Collection>
    var spanCount = 0
    var isLoaded = false
    var page3 = 0

    override fun reset() {
        super.reset()
        collections.clear()
        isLoaded = false
    }
}
