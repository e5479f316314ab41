/*
 * Collection search state. reset clears the base state, the collections list and its loaded flag,
 * but leaves collectionCount unchanged.
 */
package com.lanvolix.anixartd.ui.logic.main.search

class CollectionSearchUiLogic(query: String?) : SearchUiLogic(query) {
    var collectionCount: Int = 0

    lateinit var collections: ArrayList<Any>
    var collectionsLoaded: Boolean = false

    override fun reset() {
        super.reset()
        collections.clear()
        collectionsLoaded = false
    }
}
