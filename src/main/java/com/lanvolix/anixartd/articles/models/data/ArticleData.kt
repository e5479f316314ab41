package com.lanvolix.anixartd.articles.models.data

import com.fasterxml.jackson.annotation.JsonIgnore
import java.io.Serializable

sealed class ArticleData : Serializable {

    /**
     * Kept out of JSON. Each subclass works it out from its own fields instead.
     */
    @get:JsonIgnore
    open val isExpandAvailable: Boolean = false

    /**
     * Mutates the object to make it match the minimum requirements.
     */
    open fun mutate() {}

    /**
     * Returns a copy of itself with stripped unnecessary information.
     */
    abstract fun copyForPreview(): ArticleData
}
