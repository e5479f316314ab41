package com.lanvolix.anixartd.ui.model.main.bookmarks

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin builders for the models of this package: each adds one model, set up by the block.
 */
inline fun ModelCollector.emptyBookmarks(modelInitializer: EmptyBookmarksModel_.() -> Unit) {
    add(EmptyBookmarksModel_().apply(modelInitializer))
}

inline fun ModelCollector.extraBookmarks(modelInitializer: ExtraBookmarksModel_.() -> Unit) {
    add(ExtraBookmarksModel_().apply(modelInitializer))
}
