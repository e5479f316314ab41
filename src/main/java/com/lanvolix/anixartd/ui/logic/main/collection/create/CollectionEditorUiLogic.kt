/*
 * Holds the mutable state of a collection editor: the target id and the loaded collection, the
 * edited title, description and timestamp, a release list, a cover file, and flags for changes,
 * saving and uploading.
 */
package com.lanvolix.anixartd.ui.logic.main.collection.create

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.logic.BaseUiLogic
import java.io.File

class CollectionEditorUiLogic : BaseUiLogic() {

    var collectionId: Long? = null
    var collection: Collection? = null

    var title: String? = null
    var description: String? = null
    var timestamp: Long = 0

    var changed: Boolean = false
    var saving: Boolean = false

    /**
     * Stays null until a list is assigned, so readers must handle the null case.
     */
    var releases: ArrayList<Release>? = null

    var coverFile: File? = null
    var uploading: Boolean = false
}
