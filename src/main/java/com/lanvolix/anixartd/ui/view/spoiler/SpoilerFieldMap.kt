package com.lanvolix.anixartd.ui.view.spoiler

/**
 * The third argument enables access order, so a lookup also refreshes an entry's eviction rank.
 */
class SpoilerFieldMap : LinkedHashMap<String, SpoilerEffect>(4, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, SpoilerEffect>): Boolean = size > 4 // keeps at most four entries, least recently accessed evicted first
}
