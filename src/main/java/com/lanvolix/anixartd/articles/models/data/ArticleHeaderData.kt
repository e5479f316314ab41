/*
 * Heading block whose textLength records the full text length, so a shortened preview copy can
 * report that more text exists.
 */
package com.lanvolix.anixartd.articles.models.data

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.utils.string.StringUtils

data class ArticleHeaderData(
    val text: String,
    val level: Int,
    @get:JsonProperty("text_length")
    var textLength: Int,
) : ArticleData() {

    companion object {
        private const val MAX_PREVIEW_TEXT_LENGTH = 350
    }

    /**
     * Computed once at construction, so a later mutate() does not refresh it; a preview copy whose
     * text ends shorter than the kept textLength reads as expandable.
     */
    @get:JsonIgnore
    override val isExpandAvailable: Boolean = text.length < textLength

    override fun mutate() {
        textLength = text.length
    }

    override fun copyForPreview(): ArticleHeaderData =
        copy(
            text = StringUtils.ellipsize(MAX_PREVIEW_TEXT_LENGTH, text)
        )
}
