/*
 * Base for list importers, holding nullable string sets that createImporter replaces with empty
 * ones. Only the name "Shikimori" is accepted and yields a ShikimoriImporter; any other name
 * throws. The class is Serializable, so its sets travel with it.
 */
package com.lanvolix.anixartd.importer

import java.io.Serializable

abstract class Importer : Serializable {
    /**
     * These stay null until createImporter or a caller assigns them.
     */
    var titles: HashSet<String>? = null
    var genres: HashSet<String>? = null
    var statuses: HashSet<String>? = null
    var sources: HashSet<String>? = null
    var pendingIds: HashSet<String>? = null
    var names: HashSet<String>? = null

    /** Entries of a list the app has no counterpart for; the user picks the list they go to. */
    var rewatchingEntries: HashSet<String> = HashSet()

    /**
     * The return type is ShikimoriImporter, so any new importer would need this signature widened.
     */
    companion object {
        @Throws(Exception::class)
        fun createImporter(name: String): ShikimoriImporter {
            return when (name) {
                "Shikimori" -> {
                    val importer = ShikimoriImporter()

                    val shikimoriRestrictedHashSet: HashSet<String> = HashSet()
                    importer.titles = HashSet()
                    importer.genres = HashSet()
                    importer.statuses = HashSet()
                    importer.names = HashSet()
                    importer.pendingIds = HashSet()
                    importer.sources = HashSet()
                    return importer
                }

                else -> {
                    throw Exception("Invalid importer name")
                }
            }
        }

    }
}
