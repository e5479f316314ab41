/*
 * The compact article comment points at an ArticleCompact and takes only its id from it;
 * embeddableTitle is always null, so this kind never supplies a title.
 */
package com.lanvolix.anixartd.database.entity.comment.article

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.article.ArticleCompact
import com.lanvolix.anixartd.database.entity.comment.CommentCompact

@JsonIgnoreProperties(ignoreUnknown = true)
class ArticleCommentCompact : CommentCompact() {
    lateinit var article: ArticleCompact

    override val embeddableId: Long
        @JsonIgnore get() = article.id

    override val embeddableTitle: String?
        @JsonIgnore get() = null
}
