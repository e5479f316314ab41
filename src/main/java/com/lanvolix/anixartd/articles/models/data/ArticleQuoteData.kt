/*
 * Quote block whose text may hold HTML, with an optional caption. mutate() trims the text and
 * drops a blank caption before recording both lengths. The preview copy reduces the text to its
 * visible characters, escapes it, and sets textLength so that isExpandAvailable shows whether
 * content was cut.
 */
package com.lanvolix.anixartd.articles.models.data

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.utils.string.StringUtils
import kotlin.math.max
import org.jsoup.nodes.Entities
import org.jsoup.parser.Parser

data class ArticleQuoteData(
    var text: String,
    var caption: String?,
    val alignment: QuoteAlignment,
    @get:JsonProperty("text_length")
    var textLength: Int,
    @get:JsonProperty("caption_length")
    var captionLength: Int?
) : ArticleData() {

    companion object {
        const val MAX_PREVIEW_TEXT_LENGTH = 350
        const val MAX_PREVIEW_CAPTION_LENGTH = 100
    }

    @get:JsonIgnore
    override val isExpandAvailable: Boolean
        get() {
            val caption = caption
            val captionLength = captionLength
            return text.length < textLength || (caption != null && captionLength != null && caption.length < captionLength)
        }

    override fun mutate() {
        text = text.trim()
        caption = caption?.takeIf { it.isNotBlank() }?.trim()

        textLength = text.length
        captionLength = caption?.length
    }

    private fun createPreviewText(visibleText: String): String {
        return Entities.escape(StringUtils.ellipsize(MAX_PREVIEW_TEXT_LENGTH, visibleText))
            .replace("\n", "<br />")
    }

    override fun copyForPreview(): ArticleQuoteData {
        // wholeText keeps the line breaks of the parsed body, which createPreviewText turns into
        // <br />.
        val visibleText =
            Parser.parse(text, "").body().wholeText()
        val forceMinimumTextLength =
            (text.length < textLength || visibleText.length > MAX_PREVIEW_TEXT_LENGTH)

        val previewText = createPreviewText(visibleText)

        return copy(
            text = previewText,
            caption = caption?.take(100),
            textLength = if (!forceMinimumTextLength) {
                previewText.length
            } else {
                max(textLength, previewText.length + 1) // Keeps isExpandAvailable true
            }
        )
    }

}
