/*
 * Models an article in a channel for JSON exchange, holding its author, counters, moderation flags
 * and a block-based payload. The payload drives the derived behaviour: whether the article can be
 * expanded, where the expand point falls among the blocks, how a preview copy is built, and what
 * plain-text excerpt is taken. Repost nesting goes through repostArticle, and the text excerpt
 * falls back to the repost's payload when the article's own payload has no text. Equality and
 * hashing are keyed mainly on id.
 */
package com.lanvolix.anixartd.database.entity.article

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.articles.models.ArticleEmbedBlock
import com.lanvolix.anixartd.articles.models.ArticleMediaBlock
import com.lanvolix.anixartd.articles.models.ArticlePayload
import com.lanvolix.anixartd.articles.models.data.ArticleHeaderData
import com.lanvolix.anixartd.articles.models.data.ArticleParagraphData
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.comment.Commentable
import com.lanvolix.anixartd.database.entity.comment.PopularComment
import com.lanvolix.anixartd.database.entity.profile.ProfileSlim

import java.io.Serializable

import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class Article : Commentable, Serializable {
    override var id: Long = 0

    /**
     * This is lateinit, so reading it before it is assigned throws; equals and copyForPreview both
     * read it.
     */
    lateinit var channel: Channel

    @get:JsonProperty("repost_article")
    var repostArticle: Article? = null

    @get:JsonProperty("contains_repost_article")
    var containsRepostArticle: Boolean = false

    var author: ProfileSlim? = null

    @get:JsonProperty("creation_date")
    var creationDate: Long = 0

    @get:JsonProperty("last_update_date")
    var lastUpdateDate: Long = 0

    @get:JsonProperty("comment_count")
    override var commentCount: Long = 0

    @get:JsonProperty("repost_count")
    var repostCount: Long = 0

    @get:JsonProperty("vote_count")
    var voteCount: Int = 0

    var vote: Int = 0

    @get:JsonProperty("is_deleted")
    var isDeleted: Boolean = false

    @get:JsonProperty("has_delete_enforcement")
    var hasDeleteEnforcement: Boolean = false

    @get:JsonProperty("is_signed")
    var isSigned: Boolean = false

    @get:JsonProperty("is_muted")
    var isMuted: Boolean = false

    @get:JsonProperty("is_pinned")
    var isPinned: Boolean = false

    @get:JsonProperty("popular_comment")
    var popularComment: PopularComment? = null

    /**
     * This is lateinit as well; isExpandAvailable, calculateExpandPosition and copyForPreview all
     * read it, so it must be set before any of them is called.
     */
    lateinit var payload: ArticlePayload

    @JsonIgnore
    fun isExpandAvailable(): Boolean {
        return (containsRepostArticle && repostArticle == null) || payload.isExpandAvailable
    }

    /**
     * Returns -1 when neither expand nor collapse applies. Otherwise it returns the count of
     * blocks up to the last one that is not media or embed. For example, [paragraph, media, embed]
     * gives 1, while an empty list or an all-media list gives 0.
     */
    fun calculateExpandPosition(isCollapseAvailable: Boolean = false): Int {
        if (!isExpandAvailable() && !isCollapseAvailable) return -1

        // Skip trailing media and embed blocks
        var i = payload.blocks.size
        while (i > 0) {
            if (payload.blocks[i - 1] is ArticleMediaBlock) {
                i--
                continue
            }
            if (payload.blocks[i - 1] is ArticleEmbedBlock) {
                i--
                continue
            }
            break
        }

        return i
    }

    /**
     * The copy leaves containsRepostArticle, hasDeleteEnforcement and isMuted at their defaults.
     * The repost and author references are shared rather than copied, and the preview payload is
     * told whether a repost is present.
     */
    fun copyForPreview(): Article {
        val previewPayload = payload.createPreview(repostArticle != null)

        val article = Article()
        article.id = id
        article.channel = channel
        article.repostArticle = repostArticle
        article.author = author
        article.payload = previewPayload
        article.creationDate = creationDate
        article.lastUpdateDate = lastUpdateDate
        article.commentCount = commentCount
        article.repostCount = repostCount
        article.voteCount = voteCount
        article.vote = vote
        article.isDeleted = isDeleted
        article.isSigned = isSigned
        article.isPinned = isPinned
        article.popularComment = popularComment

        return article
    }

    companion object {
        /**
         * Joins paragraph and header texts, each followed by a space. When there is no text at
         * all, it recurses once into the repost payload, passing no further repost, and returns
         * null if there is nothing there either. Jsoup.clean with an empty Safelist strips all
         * HTML tags.
         */
        fun extractPlainText(
            payload: ArticlePayload,
            repostArticlePayload: ArticlePayload? = null,
            maxTextLength: Int = 250
        ): String? {
            val builder = StringBuilder()

            for (block in payload.blocks) {
                val text = when (val data = block.data) {
                    is ArticleParagraphData -> data.text
                    is ArticleHeaderData -> data.text
                    else -> continue
                }

                if (text != null && !text.isBlank()) {
                    builder.append(text)
                    builder.append(" ")
                }

                // The length check runs after each append, so the limit is soft. With a limit of
                // 250 and texts of 200 and 100 characters, the builder reaches 302 before the loop
                // stops.
                if (builder.length > maxTextLength) break
            }

            return if (builder.length == 0) repostArticlePayload?.let { extractPlainText(it, maxTextLength = maxTextLength) }
            else Jsoup.clean(builder.toString().trim(), Safelist())
        }
    }

    /**
     * Fields that are not compared include payload, isSigned, isPinned and isMuted. Comparing
     * channel ids requires channel to be initialised on both sides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val article = other as Article
        if (id != article.id) return false
        if (channel.id != article.channel.id) return false
        if (author?.id != article.author?.id) return false
        if (creationDate != article.creationDate) return false
        if (lastUpdateDate != article.lastUpdateDate) return false
        if (commentCount != article.commentCount) return false
        if (repostCount != article.repostCount) return false
        if (voteCount != article.voteCount) return false
        if (vote != article.vote) return false
        if (isDeleted != article.isDeleted) return false
        if (hasDeleteEnforcement != article.hasDeleteEnforcement) return false
        if (popularComment?.id != article.popularComment?.id) return false

        return true
    }

    /**
     * Folds the high 32 bits of id into the low bits. This stays consistent with equals because
     * equal articles always share an id.
     */
    override fun hashCode(): Int = (id xor (id ushr 32)).toInt()
}
