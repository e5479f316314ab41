package com.lanvolix.anixartd.ui.state.main.collection.create

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.ui.state.BaseState

class CollectionEditorState : BaseState() {
    @JvmField var title: String? = null
    var collectionId: Long? = null
    @JvmField var description: String? = null
    var isLoading = false
    var isSaving = false
    /**
     * Must be assigned before any read, as it is lateinit.
     */
    lateinit var items: ArrayList<Any>
    var creationDate: Long = 0
    @JvmField var collection: Collection? = null
    @JvmField var isPrivate = false
    @JvmField var imagePath: String? = null
}
