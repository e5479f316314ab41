/*
 * Base type for one article block. Jackson reads it from a JSON object whose "type" property
 * selects the concrete subclass, and an unknown or missing type becomes ArticleUnsupportedBlock.
 * Each block pairs an id and a fixed type name with typed data. Subclasses provide copyForPreview.
 * mutate gives the block a new random 10-character id and then passes the call on to its data.
 */
package com.lanvolix.anixartd.articles.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.lanvolix.anixartd.articles.models.data.ArticleData
import java.io.Serializable
import java.security.SecureRandom
import kotlin.math.ceil

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(
    JsonSubTypes.Type(value = ArticleParagraphBlock::class, name = ArticleParagraphBlock.NAME),
    JsonSubTypes.Type(value = ArticleHeaderBlock::class, name = ArticleHeaderBlock.NAME),
    JsonSubTypes.Type(value = ArticleQuoteBlock::class, name = ArticleQuoteBlock.NAME),
    JsonSubTypes.Type(value = ArticleDelimiterBlock::class, name = ArticleDelimiterBlock.NAME),
    JsonSubTypes.Type(value = ArticleListBlock::class, name = ArticleListBlock.NAME),
    JsonSubTypes.Type(value = ArticleMediaBlock::class, name = ArticleMediaBlock.NAME),
    JsonSubTypes.Type(value = ArticleEmbedBlock::class, name = ArticleEmbedBlock.NAME),
    JsonSubTypes.Type(value = ArticleUnsupportedBlock::class, name = ArticleUnsupportedBlock.NAME)
)
/**
 * Any "type" value not listed above, or no type at all, is read as ArticleUnsupportedBlock rather
 * than failing.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    defaultImpl = ArticleUnsupportedBlock::class
)
abstract class ArticleBlock<T : ArticleData>(
    var id: String,
    val name: String,
    @JsonIgnoreProperties(ignoreUnknown = true)
    val data: T,
) : Serializable {
    abstract fun copyForPreview(): ArticleBlock<T>

    /**
     * Kept out of the JSON output, so it is never written as a field.
     */
    @JsonIgnore
    open fun isExpandAvailable(): Boolean = data.isExpandAvailable

    fun mutate() {
        val sb = StringBuilder(10)
        val random = SecureRandom()

        val alphabet = "_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

        // Smallest all-ones bit mask covering the alphabet indices
        val mask = (2 shl (31 - Integer.numberOfLeadingZeros(63))) - 1
        // The mask works out to 63: numberOfLeadingZeros(63) is 26, and 2 shl 5 minus 1 is 63.
        // With a 64-character alphabet, step is ceil(1008 / 64) = 16 random bytes per round.
        val step = ceil(1.6 * mask * 10 / alphabet.length).toInt()

        while (true) {
            val bytes = ByteArray(step)
            random.nextBytes(bytes)

            for (i in 0..<step) {
                // Masking keeps only the low six bits, so even negative bytes give 0..63. Every
                // index fits the 64-character alphabet, so the first round of 16 bytes always
                // fills all 10 characters.
                val alphabetIndex = bytes[i].toInt() and mask
                if (alphabetIndex < alphabet.length) {
                    sb.append(alphabet[alphabetIndex])
                    if (sb.length == 10) {
                        break
                    }
                }
            }

            // The inner break only leaves the for loop, and this check ends the outer loop.
            if (sb.length == 10) break
        }

        // The id is replaced before the data mutates. The name is never changed.
        id = sb.toString()
        data.mutate()
    }

    /**
     * Only the data is shown, not the id or name.
     */
    override fun toString(): String = data.toString()
}
