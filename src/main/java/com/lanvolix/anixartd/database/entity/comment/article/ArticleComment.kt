/*
 * Ties a comment to the article it sits under. Its embeddable id comes from that article, and its
 * title and image come from the article's channel rather than from the comment's own fields.
 */
package com.lanvolix.anixartd.database.entity.comment.article

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile

/**
 * A comment under an article; its author carries their standing in the article's channel.
 */
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class ArticleComment : Comment<ChannelProfile>() {
    /**
     * Must be assigned before any embeddable getter runs, since reading a lateinit property
     * earlier throws.
     */
    lateinit var article: Article

    override val embeddableId: Long
        @JsonIgnore get() = article.id

    override val embeddableTitle: String
        /**
         * The channel's title, not the article's; a null channel title gives an empty string.
         */
        @JsonIgnore get() = article.channel.title ?: ""

    override val embeddableImage: String
        @JsonIgnore get() = article.channel.avatar ?: ""
}
