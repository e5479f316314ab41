/*
 * Paragraph block; mutate() sets textLength to the current length, and the preview copy passes
 * text through StringUtils.ellipsize with limit 350 but keeps textLength.
 */
package com.lanvolix.anixartd.articles.models.data

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.utils.string.StringUtils

data class ArticleParagraphData(
    val text: String,
    @get:JsonProperty("text_length")
    var textLength: Int
) : ArticleData() {

    companion object {
        const val MAX_PREVIEW_TEXT_LENGTH = 350
    }

    /**
     * Fixed at construction, so a copy whose text ends shorter than the kept textLength is
     * expandable.
     */
    @get:JsonIgnore
    override val isExpandAvailable: Boolean = text.length < textLength

    override fun mutate() {
        textLength = text.length
    }

    override fun copyForPreview(): ArticleParagraphData =
        copy(
            text = StringUtils.ellipsize(MAX_PREVIEW_TEXT_LENGTH, text)
        )
}
