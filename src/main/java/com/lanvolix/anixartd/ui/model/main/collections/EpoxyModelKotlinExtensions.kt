package com.lanvolix.anixartd.ui.model.main.collections

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin builder for the collection card: adds one model, set up by the block.
 */
inline fun ModelCollector.collection(modelInitializer: CollectionModel_.() -> Unit) {
    add(CollectionModel_().apply(modelInitializer))
}
